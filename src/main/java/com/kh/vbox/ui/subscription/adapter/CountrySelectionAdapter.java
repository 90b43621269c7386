/*
 * Shows subscription regions as selectable rows and reports the tapped region on the default
 * EventBus. The adapter shares the caller's list and writes the selected flags on it directly, so
 * that list both drives the display and records the choice. Each holder fills the name, code, tick
 * and flag from its region.
 */
package com.kh.vbox.ui.subscription.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.CountryImage;
import com.kh.vbox.data.models.subscription.SubscriptionRegion;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CountrySelectionAdapter extends RecyclerView.Adapter<CountrySelectionAdapter.CountryViewHolder> {
    private ArrayList<SubscriptionRegion> arrayList;

    public CountrySelectionAdapter(ArrayList<SubscriptionRegion> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_country_layout, parent, false);
        return new CountrySelectionAdapter.CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, final int position) {
        holder.setData(arrayList.get(position));
        // A tap clears every region's flag and then sets this one, so exactly one stays selected.
        // For example, tapping row 2 after row 0 unsets 0 and sets 2.
        holder.itemView.setOnClickListener(view -> {
            for (SubscriptionRegion region : arrayList) {
                region.setSelected(false);
            }
            arrayList.get(position).setSelected(true);
            // Rebinds all rows so the old tick hides and the new one shows.
            notifyDataSetChanged();
            // Posts the region instance held in the list, already marked selected, to every
            // subscriber.
            EventBus.getDefault().post(arrayList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.countryflag)
        ImageView countryflag;

        @BindView(R.id.countryName)
        TextView countryName;

        @BindView(R.id.countryCode)
        TextView countryCode;

        @BindView(R.id.countrySelect)
        ImageView countrySelect;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(SubscriptionRegion subscriptionRegion) {
            countryName.setText(subscriptionRegion.getTitle());
            countryCode.setText(subscriptionRegion.getCountryCode());

            // GONE rather than INVISIBLE, so an unselected row keeps no space for the tick.
            countrySelect.setVisibility(subscriptionRegion.getSelected() ? View.VISIBLE : View.GONE);

            // Only the ksa image has a flag. Any other value clears the one a reused holder showed.
            if (subscriptionRegion.getImage() == CountryImage.ksa) {
                countryflag.setImageResource(R.drawable.sa_xxxn);
            } else {
                countryflag.setImageDrawable(null);
            }
        }
    }
}
