/*
 * Shows a region's telcos as selectable rows and reports the chosen one on the default EventBus. A
 * choice comes either from a user tap or from setTelcoByDefault matching the device's network
 * codes. Both paths write the selected flag on the shared RegionTelco list and then rebind every
 * row, so the list holds the selection that setData draws as text colour. When auto-matching a
 * telco with enrichment enabled, the matched EnrichmentCode is posted first, carrying the telco's
 * enrichment URL, and the telco is posted after it.
 */
package com.kh.vbox.ui.subscription.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.kh.vbox.R;
import com.kh.vbox.data.models.enums.TelcoImage;
import com.kh.vbox.data.models.subscription.EnrichmentCode;
import com.kh.vbox.data.models.subscription.RegionTelco;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class TelcoSelectionAdapter extends RecyclerView.Adapter<TelcoSelectionAdapter.TelcoViewHolder> {
    /**
     * This is the caller's list, not a copy, so the selected flags written here are visible to its
     * owner.
     */
    private ArrayList<RegionTelco> arrayList;

    public TelcoSelectionAdapter(ArrayList<RegionTelco> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public TelcoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_telco_layout, parent, false);
        return new TelcoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TelcoViewHolder holder, final int position) {
        holder.setData(arrayList.get(position));
        // A tap clears every flag, sets this telco's flag, redraws all rows and posts the telco,
        // leaving exactly one selected.
        holder.itemView.setOnClickListener(view -> {
            for (RegionTelco telco : arrayList) {
                telco.setSelected(false);
            }
            arrayList.get(position).setSelected(true);
            notifyDataSetChanged();
            EventBus.getDefault().post(arrayList.get(position));
        });
    }

    /**
     * The parameter order is mnc, then mcc. The method clears every flag, then scans each telco's
     * enrichment codes for one whose mcc and mnc both equal the arguments. For example, mcc 100
     * with mnc 5 selects any telco listing that pair. If several telcos list the same pair, all of
     * them end up selected; if none match, nothing is selected and nothing is posted.
     */
    public void setTelcoByDefault(int mnc, int mcc) {
        for (RegionTelco regionTelco : arrayList) {
            regionTelco.setSelected(false);
        }

        for (RegionTelco regionTelco : arrayList) {
            for (EnrichmentCode enrichmentCode : regionTelco.getEnrichmentCodes()) {
                Timber.e(enrichmentCode.getMcc() + "  " + enrichmentCode.getMnc());
                if (enrichmentCode.getMcc() == mcc && enrichmentCode.getMnc() == mnc) {
                    regionTelco.setSelected(true);
                    // Only telcos with enrichment enabled emit the EnrichmentCode event, so
                    // subscribers get an enrichment request only for those.
                    if(regionTelco.getEnrichmentEnable()){
                        // This writes onto the code object inside the telco's own list, so the
                        // posted event carries the URL to call.
                        enrichmentCode.setUrl(regionTelco.getEnrichmentUrl());
                        EventBus.getDefault().post(enrichmentCode);
                    }
                    EventBus.getDefault().post(regionTelco);

                    // Stops at the first matching code of this telco, so each telco posts at most
                    // once. The outer loop still checks the remaining telcos.
                    break;
                }
            }
            Timber.e(regionTelco.getTitle());
        }

        // One full refresh after the scan redraws every row's colour.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class TelcoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.telcoFlag)
        ImageView telcoFlag;

        @BindView(R.id.telcoName)
        TextView telcoName;

        @BindView(R.id.telcoSelect)
        ImageView telcoSelect;

        @BindColor(R.color.appLightThemeColor)
        int appLightThemeColor;

        @BindColor(R.color.white)
        int white;

        public TelcoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RegionTelco subscriptionRegionTelco) {
            telcoName.setText(subscriptionRegionTelco.getTitle());
            // A selected telco shows in the theme colour and the others in white, matching the
            // flags set by a tap or by setTelcoByDefault.
            telcoName.setTextColor(subscriptionRegionTelco.getSelected() ? appLightThemeColor : white);

            // Chooses the logo drawable by comparing the image enum against four known values in
            // turn.
            if (subscriptionRegionTelco.getImage() == TelcoImage.zain) {
                telcoFlag.setImageResource(R.drawable.zain);
            } else if (subscriptionRegionTelco.getImage() == TelcoImage.stc) {
                telcoFlag.setImageResource(R.drawable.stc);
            } else if (subscriptionRegionTelco.getImage() == TelcoImage.mobily) {
                telcoFlag.setImageResource(R.drawable.mobily);
            } else if (subscriptionRegionTelco.getImage() == TelcoImage.virgin) {
                telcoFlag.setImageResource(R.drawable.virgin);
            }
        }
    }
}
