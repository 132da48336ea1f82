/*
 * Empty FileProvider subclass; all file-sharing behavior is inherited unchanged from androidx.
 */
package com.pelbezo.easyphoto;

import androidx.core.content.FileProvider;

public class EasyImageFileProvider extends FileProvider {
}
