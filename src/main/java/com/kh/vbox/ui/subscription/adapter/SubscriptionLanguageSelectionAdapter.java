/*
 * Lists three fixed languages in a picker and highlights the one whose code matches the language
 * passed in. The rows are built in the constructor and the list never changes afterwards.
 * Selection is shown only by text colour: black for the current language, light grey for the
 * others. Tapping a row posts its SubscriptionLanguageSelection on the default EventBus. The
 * adapter never changes selectedLanguage itself, so the highlight moves only when a new adapter is
 * created.
 */
package com.kh.vbox.ui.subscription.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindFont;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.kh.vbox.R;
import com.kh.vbox.data.models.subscription.SubscriptionLanguageSelection;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionLanguageSelectionAdapter extends RecyclerView.Adapter<SubscriptionLanguageSelectionAdapter.SubscriptionLanguageViewHolder> {
    private ArrayList<SubscriptionLanguageSelection> arrayList = new ArrayList<>();
    private String selectedLanguage;

    /**
     * selectedLanguage must not be null, because updateData calls equalsIgnoreCase on it. The
     * match ignores case, so "EN" selects the "en" row.
     */
    public SubscriptionLanguageSelectionAdapter(String selectedLanguage) {
        this.arrayList.add(new SubscriptionLanguageSelection("English", "en"));
        this.arrayList.add(new SubscriptionLanguageSelection("اردو","ur"));
        this.arrayList.add(new SubscriptionLanguageSelection("العربية","ar"));
        this.selectedLanguage = selectedLanguage;
    }

    @NonNull
    @Override
    public SubscriptionLanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscribtion_language_item, parent, false);
        return new SubscriptionLanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionLanguageViewHolder holder, int position) {
        holder.updateData(arrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class SubscriptionLanguageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.languageTitle)
        TextView languageTitle;

        @BindColor(R.color.black)
        int blackColor;

        @BindColor(R.color.light_grey)
        int lightGrey;

        @BindFont(R.font.montserrat_light)
        Typeface montserratLight;

        public SubscriptionLanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateData(SubscriptionLanguageSelection subscriptionLanguageSelection) {
            languageTitle.setText(subscriptionLanguageSelection.getTitle());

            // Compares against the row's code, not its title, so the display text can be in any
            // script.
            if(selectedLanguage.equalsIgnoreCase(subscriptionLanguageSelection.getLanguageCode())){
                languageTitle.setTextColor(blackColor);
            } else {
                languageTitle.setTextColor(lightGrey);
            }

            // The listener is set on every bind, so a reused row posts its current item rather
            // than the one it showed before.
            itemView.setOnClickListener(view -> {
                EventBus.getDefault().post(subscriptionLanguageSelection);
            });
        }
    }
}
