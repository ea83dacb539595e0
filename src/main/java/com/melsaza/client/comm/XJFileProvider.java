/*
 * An empty FileProvider subclass, so all URI-sharing behavior is inherited unchanged.
 */
package com.melsaza.client.comm;

import androidx.core.content.FileProvider;

public class XJFileProvider extends FileProvider {
}
