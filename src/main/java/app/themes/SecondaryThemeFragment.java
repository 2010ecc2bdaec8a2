/*
 * Fragment for the theme screen's second tab.
 */
package app.themes;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import marshmello.keyboard.wallpaper.dj.themes.cool.R;

/** The theme screen's second tab. */
public class SecondaryThemeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false returns the inflated view unattached, because the fragment manager adds it
        // to the container itself.
        return inflater.inflate(R.layout.dj_fragment_theme_secondary, container, false);
    }
}
