/*
 * Shows the device's phone entries in a RecyclerView and returns the tapped one to the hosting
 * activity. onCreateView installs the adapter and then takes one of three paths. It loads at once
 * when READ_CONTACTS is held, shows a rationale dialog, or asks through permissionLauncher, whose
 * callback loads on grant and finishes the activity on denial. loadContacts fills the shared
 * contacts list that ContactAdapter reads, and a tap goes to pickContact, which sets RESULT_OK and
 * finishes.
 */
package com.ixrevel.einvoicegenerator.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.databinding.ContactListBinding;
import com.ixrevel.einvoicegenerator.databinding.FragmentContactListBinding;

import java.util.ArrayList;

/**
 * Lists the phone's contacts (name and photo) once READ_CONTACTS is granted. A tap hands the
 * contact back through the hosting ContactListActivity: CONTACT_NAME and CONTACT_NUMBER on the
 * result intent, read by AddClientActivity.
 */
public class ContactListFragment extends Fragment {

    /**
     * Column order matters: loadContacts reads indexes 0, 1 and 2 as name, number and photo uri,
     * and each row array keeps that order.
     */
    private static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI};

    FragmentContactListBinding binding;
    /**
     * One row per contact: name, number, photo uri (may be null).
     */
    ArrayList<String[]> contacts = new ArrayList<>();

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, as the Activity Result API requires it to occur before the fragment is created.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    loadContacts();
                } else {
                    // Finishing without setResult leaves the caller with RESULT_CANCELED and no
                    // extras.
                    requireActivity().finish();
                }
            });

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public ContactListFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_list, container, false);
        binding.contactListFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is set before any load, so notifyDataSetChanged in loadContacts always has
        // an adapter to notify.
        binding.contactListFragment.setAdapter(new ContactAdapter());
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            new AlertDialog.Builder(requireContext())
                    .setMessage(R.string.rationale_contact_storage)
                    .setPositiveButton("OK", (dialog, which) -> permissionLauncher.launch(Manifest.permission.READ_CONTACTS))
                    .setNegativeButton("Cancel", (dialog, which) -> requireActivity().finish())
                    .show();
        } else {
            permissionLauncher.launch(Manifest.permission.READ_CONTACTS);
        }
        return binding.getRoot();
    }

    private void loadContacts() {
        // Clearing first stops a repeat load from appending duplicates. Rows come from the phone
        // data table, so a contact with two numbers appears twice.
        contacts.clear();
        Cursor cursor = requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PROJECTION, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // A null cursor leaves the list empty, and the adapter is still notified.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contacts.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
            cursor.close();
        }
        binding.contactListFragment.getAdapter().notifyDataSetChanged();
    }

    private void pickContact(String[] contact) {
        Intent intent = new Intent();
        intent.putExtra("CONTACT_NAME", contact[0]);
        intent.putExtra("CONTACT_NUMBER", contact[1]);
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.contact_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String[] contact = contacts.get(position);
            holder.binding.tvName.setText(contact[0]);
            // Entries without a thumbnail fall back to the person drawable; setting one of the two
            // every time also resets a recycled row.
            if (contact[2] != null) {
                holder.binding.ivContactImage.setImageURI(Uri.parse(contact[2]));
            } else {
                holder.binding.ivContactImage.setImageResource(R.drawable.person);
            }
            // The position is looked up at click time rather than captured, so the click follows
            // the row if items move after binding.
            holder.itemView.setOnClickListener(v -> pickContact(contacts.get(holder.getAdapterPosition())));
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ContactListBinding binding;

            Holder(ContactListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
