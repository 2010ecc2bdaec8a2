/*
 * Splash step that goes straight to fetchAdsAndNavigate when the activity's agreedToPolicy flag is
 * set, and otherwise shows a policy dialog that waits for the user to agree. The editor it holds
 * is shared with AgreeClickListener, which writes the isAgreed flag through it.
 */
package app.onboarding;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_SplashActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.R;

public class SplashAgreementDialog implements Runnable {

    public final Singal_SplashActivity activity;
    public final SharedPreferences.Editor editor;

    public SplashAgreementDialog(Singal_SplashActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void run() {
        if (activity.agreedToPolicy) {
            activity.fetchAdsAndNavigate();
            return;
        }

        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dj_layout_splash_agreement);
        // Back presses and outside touches do not close the dialog, which leaves the agree button
        // to dismiss it.
        dialog.setCancelable(false);

        TextView btnAgree = dialog.findViewById(R.id.splash_btn_agree);
        btnAgree.setOnClickListener(new AgreeClickListener(this, dialog));

        dialog.show();
    }
}
