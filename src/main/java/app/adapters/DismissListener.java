/*
 * Dismisses the dialog on any button press: both branches check that the dialog is not null and
 * then dismiss it, so the mode value does not change what happens.
 */
package app.adapters;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.NullChecks;

public final class DismissListener implements DialogInterface.OnClickListener {
    /**
     * Kept from the constructor; no value of it changes behaviour.
     */
    public final int mode;

    public DismissListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNull(dialogInterface);
                dialogInterface.dismiss();
                return;
            default:
                NullChecks.checkNotNull(dialogInterface);
                dialogInterface.dismiss();
                return;
        }
    }
}
