/*
 * Click handler for the about screen's back control that hands the click to the activity's own
 * back handling.
 */
package app.onboarding;

import android.view.View;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_AboutActivity;

public class AboutBackClickListener implements View.OnClickListener {

    public final Singal_AboutActivity activity;

    public AboutBackClickListener(Singal_AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
