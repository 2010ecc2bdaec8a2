/*
 * Selects the first theme tab by turning its label white, greying the second label, showing the
 * first indicator and hiding the second, and then swapping a new ThemeFragment into frame_theme.
 */
package app.onboarding;

import android.view.View;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_ThemeActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.R;

import app.themes.ThemeFragment;

public class ThemeTab1ClickListener implements View.OnClickListener {

    public final Singal_ThemeActivity activity;

    public ThemeTab1ClickListener(Singal_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.themeTwoText.setTextColor(activity.getResources().getColor(R.color.dj_theme_unselect_text_color));
        activity.themeOneText.setTextColor(activity.getResources().getColor(R.color.dj_color_White));

        activity.themeOneView.setVisibility(View.VISIBLE);
        activity.themeTwoView.setVisibility(View.GONE);

        // Every click opens a fresh transaction, stores it in the activity's shared
        // fragmentTransaction field and replaces frame_theme's fragment, even when this tab is
        // already showing.
        activity.fragmentTransaction = activity.getFragmentManager().beginTransaction();
        activity.fragmentTransaction.replace(R.id.frame_theme, new ThemeFragment());
        activity.fragmentTransaction.commit();
    }
}
