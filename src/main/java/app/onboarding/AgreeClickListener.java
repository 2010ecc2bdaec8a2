/*
 * Agree-button handler for the splash policy dialog that stores consent, dismisses the dialog,
 * then resumes the splash flow.
 */
package app.onboarding;

import android.app.Dialog;
import android.view.View;

public class AgreeClickListener implements View.OnClickListener {

    public final SplashAgreementDialog owner;
    public final Dialog dialog;

    public AgreeClickListener(SplashAgreementDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The editor is shared with SplashAgreementDialog, and apply updates the preferences in
        // memory at once and saves them to disk in the background.
        owner.editor.putBoolean("isAgreed", true);
        owner.editor.apply();
        dialog.dismiss();
        owner.activity.fetchAdsAndNavigate();
    }
}
