/*
 * Dialog that lets the user search a country list and pick one entry. onCreateView loads a master
 * list from Country.copyCountries and copies it into a filtered list that the adapter shows. On
 * each text change it rebuilds the filtered list by matching the query case-insensitively against
 * each country's extra text, name and pinyin. A click dismisses the dialog and then passes the
 * country to the listener given to newInstance.
 */
package com.norbelia.total.country;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import picker.OnCountrySelectedListener;

import com.norbelia.total.R;

import java.util.ArrayList;

public class CountryPickerFragment extends DialogFragment {

    /**
     * Holds the full list; filteredCountries is the subset handed to the adapter, rebuilt on every
     * search.
     */
    private final ArrayList<Country> countries = new ArrayList<>();
    private final ArrayList<Country> filteredCountries = new ArrayList<>();
    private OnCountrySelectedListener listener;

    private void onCountrySelected(Country country) {
        dismiss();
        // The listener can be null, so selection then only dismisses the dialog.
        if (listener != null) {
            listener.onCountrySelected(country);
        }
    }

    public static CountryPickerFragment newInstance(OnCountrySelectedListener listener) {
        CountryPickerFragment fragment = new CountryPickerFragment();
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // Requests a dialog without a title bar; requestFeature must run before content is
            // set, which is why it happens here at dialog creation.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.D, container, false);
        EditText searchInput = view.findViewById(R.id.F0);
        RecyclerView recyclerView = view.findViewById(R.id.D4);
        // Both lists are cleared first because the fields outlive the view, and a second
        // onCreateView would otherwise duplicate every entry.
        countries.clear();
        countries.addAll(Country.copyCountries());

        filteredCountries.clear();
        filteredCountries.addAll(countries);

        AGCountryAdapter adapter = new AGCountryAdapter(getContext());
        adapter.setOnCountryClickListener(this::onCountrySelected);
        adapter.setCountries(filteredCountries);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                filteredCountries.clear();
                for (Country country: countries) {
                    // Example: the query "Ch" becomes "ch", so a country named "China" passes on
                    // its name even if its extra text and pinyin do not match.
                    if (country.getExtra().toLowerCase().contains(text.toLowerCase())
                            || country.getName().toLowerCase().contains(text.toLowerCase())
                            || country.getPinyin().toLowerCase().contains(text.toLowerCase())) {
                        filteredCountries.add(country);
                    }
                }
                // A full refresh is used, since any number of rows may have been added or removed.
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }
}
