/*
 * Declares one call that yields ResponseDetails and may throw nr0.
 */
package com.google.android.gms.internal.ads;

import responses.ResponseDetails;

public interface o00 {
    ResponseDetails a_7() throws nr0;
}
