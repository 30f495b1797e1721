/*
 * Callback that reports a true/false outcome together with a file.
 */
package com.ixrevel.einvoicegenerator.helpers;

import java.io.File;

public interface ImageListener {
    void setResult(boolean val, File file);
}
