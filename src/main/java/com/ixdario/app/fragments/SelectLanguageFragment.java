/*
 * Shows the four app languages in a vertical list and reports the one the user picks as a short
 * language code. When the fragment is attached, it keeps the host activity and builds the
 * localized display names. Once the view exists, it maps the stored app language to a row index
 * and builds the row models, adapter and layout manager for the list. The adapter is given this
 * fragment as its menu-item listener, so a row tap comes back into selectMenuItem. That method
 * clears the other rows and hands the matching code to the listener set through
 * selectedLanguageListenerTrigger.
 */
package com.ixdario.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixdario.app.R;
import com.ixdario.app.activities.AdvancedOptionCategoryActivity;
import com.ixdario.app.adapters.LanguageItemAdapter;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.databinding.FragmentSelectLanguageBinding;
import com.ixdario.app.interfaces.OnLanguageSelectListener;
import com.ixdario.app.interfaces.OnMenuItemSelectListener;
import com.ixdario.app.model.LanguageItemModel;
import com.ixdario.app.utils.SimpleDividerItemDecoration;

import java.util.ArrayList;

public class SelectLanguageFragment extends Fragment implements OnMenuItemSelectListener {
    public static String TAG = "SelectLanguageFragment";
    /**
     * Flag drawables by row, in the order English, Indonesian, Malay, Spanish; this order must
     * match languageList and the index mapping in onViewCreated, since the same index reads both
     * arrays.
     */
    private int[] countryImageList = {R.drawable.english, R.drawable.indonesian, R.drawable.malay, R.drawable.spanish};
    private String[] languageList;
    private boolean[] isSelected = {true, false, false, false};
    /**
     * Row models shared with the adapter; languageListCreate rebuilds them in place and
     * selectMenuItem changes their flags.
     */
    private ArrayList<LanguageItemModel> languageItemModelList = new ArrayList<>();

    private FragmentSelectLanguageBinding viewBinderSelectLangFrag;
    AdvancedOptionCategoryActivity advancedOptionCategoryActivity;

    private LanguageItemAdapter languageItemAdapter;
    private LinearLayoutManager mLayoutManager;
    private String languageCode;

    private String language;

    /**
     * Stays null until selectedLanguageListenerTrigger is called; while it is null, a tap only
     * updates the rows.
     */
    OnLanguageSelectListener onLanguageSelectListener;

    public static SelectLanguageFragment newInstance(String param1, String param2) {
        SelectLanguageFragment fragment = new SelectLanguageFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinderSelectLangFrag = DataBindingUtil.inflate(inflater, R.layout.fragment_select_language, container, false);
        return viewBinderSelectLangFrag.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any stored code other than "in", "ms" or "es" falls back to row 0, English; for example
        // "ms" selects row 2, Malay.
        int appLanguage = 0;

        String appLang = SessionSave.getInstance().getAppLang();

        if (appLang.equalsIgnoreCase("in")) {
            appLanguage = 1;
        } else if(appLang.equalsIgnoreCase("ms")){
            appLanguage = 2;
        } else if(appLang.equalsIgnoreCase("es")){
            appLanguage = 3;
        }

        languageListCreate(appLanguage);
    }

    /**
     * Language Item List Create With Modal
     */
    private void languageListCreate(int lang_pos) {

        // Clearing first keeps a repeat call from appending a second copy of the four rows. Only
        // the row at lang_pos is marked selected, so a lang_pos outside 0 to 3 leaves no row
        // marked.
        languageItemModelList.clear();

        // languageList is filled in onAttach, which runs before onViewCreated, so it is ready when
        // this loop reads it.
        for (int i = 0; i < languageList.length; i++) {

            LanguageItemModel languageItemModel = new LanguageItemModel();

            languageItemModel.setCountryImage(countryImageList[i]);

            languageItemModel.setLanguageName(languageList[i]);

            if (i == lang_pos) {
                languageItemModel.setSelect(true);
            } else {
                languageItemModel.setSelect(false);
            }

            languageItemModelList.add(languageItemModel);
        }

        // Layout manager and adapter are built again on every call, while the divider decoration
        // is added to the RecyclerView only once.
        mLayoutManager = new LinearLayoutManager(advancedOptionCategoryActivity, LinearLayoutManager.VERTICAL, false);

        languageItemAdapter = new LanguageItemAdapter(advancedOptionCategoryActivity, languageItemModelList);

        if (viewBinderSelectLangFrag.rvLanguageList.getItemDecorationCount() == 0)
            viewBinderSelectLangFrag.rvLanguageList.addItemDecoration(new SimpleDividerItemDecoration(advancedOptionCategoryActivity));

        // Registers this fragment with the adapter so that row taps arrive in selectMenuItem.
        languageItemAdapter.selectedlenguageTriger(this);

        viewBinderSelectLangFrag.rvLanguageList.setLayoutManager(mLayoutManager);

        viewBinderSelectLangFrag.rvLanguageList.setAdapter(languageItemAdapter);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an AdvancedOptionCategoryActivity; the cast fails for any other
        // context.
        advancedOptionCategoryActivity = (AdvancedOptionCategoryActivity) context;

        // Names are read from string resources here, before onViewCreated runs, so they follow the
        // current locale and are ready for languageListCreate.
        languageList = new String[]{this.getResources().getString(R.string.key_english), this
                .getResources().getString(R.string.key_indonesian), this.getResources().getString(R.string
                .key_malay), this.getResources().getString(R.string.key_spanish)};
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void selectMenuItem(RelativeLayout v, int pos) {
        // Only rows other than pos are cleared here; the row at pos keeps its current flag, and
        // the adapter is told to redraw.
        for (int i = 0; i < languageItemModelList.size(); i++) {

            if (i != pos) {
                languageItemModelList.get(i).setSelect(false);
            }

            languageItemAdapter.notifyDataSetChanged();
        }

        // The name at pos is matched back against the same string resources to pick the code. For
        // pos 1 the Indonesian name gives "in", and a name that matches none falls back to "en".
        language = languageList[pos];

        if (onLanguageSelectListener != null) {

            if (language.equalsIgnoreCase(getString(R.string.key_english))) {
                languageCode = "en";
            } else if (language.equalsIgnoreCase(getString(R.string.key_indonesian))) {
                languageCode = "in";
            } else if (language.equalsIgnoreCase(getString(R.string.key_malay))) {
                languageCode = "ms";
            } else if (language.equalsIgnoreCase(getString(R.string.key_spanish))) {
                languageCode = "es";
            } else {
                languageCode = "en";
            }

            onLanguageSelectListener.selectLanguage(languageCode);
        }
    }

    /**
     * Sets the receiver of language codes; a later call replaces the earlier one.
     */
    public void selectedLanguageListenerTrigger(OnLanguageSelectListener onLanguageSelectListener) {
        this.onLanguageSelectListener = onLanguageSelectListener;
    }
}
