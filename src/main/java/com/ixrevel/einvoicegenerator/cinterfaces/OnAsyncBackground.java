/*
 * Three hooks for running work: pre-execute, background and post-execute steps.
 */
package com.ixrevel.einvoicegenerator.cinterfaces;

public interface OnAsyncBackground {

    void onPreExecute();
    void onPostExecute();
    void doInBackground();

}
