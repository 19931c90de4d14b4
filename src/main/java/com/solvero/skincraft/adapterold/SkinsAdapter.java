/*
 * Shows a list of skins in a RecyclerView, each row with the skin's name and a remotely loaded
 * preview image. The adapter keeps two lists in static fields: the full list, and a filtered view
 * of it that getItemCount and onBindViewHolder read. The Filter from getFilter rebuilds the
 * filtered list from the full list on every query, and publishResults then refreshes the view.
 * Tapping a row opens DetailSkinActivity with the row's position and then asks
 * AliendroidIntertitial to show an interstitial, using whichever provider SettingsAlien selects.
 */
package com.solvero.skincraft.adapterold;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidIntertitial;
import com.solvero.skincraft.R;
import com.solvero.skincraft.config.SettingsAlien;
import com.solvero.skincraft.model.Skin;
import com.solvero.skincraft.ui.old.DetailSkinActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SkinsAdapter extends RecyclerView.Adapter {

    /**
     * The list the adapter actually displays. It starts as the same reference as webLists and is
     * replaced, never edited in place, by the filter. Because it is static, every SkinsAdapter
     * instance shares it.
     */
    public static ArrayList<Skin> mFilteredList;
    /**
     * The unfiltered source list that every search runs against. It is static, so constructing
     * another adapter replaces it for all instances.
     */
    public static ArrayList<Skin> webLists;
    public Context context;

    /**
     * Sets both static lists to the given list, so before any search the adapter shows every skin.
     * The context is later cast to Activity for ads and used to start activities, so it must be an
     * Activity.
     */
    public SkinsAdapter(ArrayList<Skin> webLists, Context context) {
        SkinsAdapter.webLists = webLists;
        SkinsAdapter.mFilteredList = webLists;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Exactly "1" picks the old row layout, and any other value picks the new one. Both
        // layouts feed the same ViewHolder, so each must define username, imageView and
        // linearLayout.
        if (SettingsAlien.NEW_OLD_MODE.equals("1")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_old, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_new, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // The position indexes the filtered list, not the full one. After a search, position 0
            // is the first match.
            final Skin skin = mFilteredList.get(position);

            ((ViewHolder) holder).txtName.setText(skin.getNama_skin());
            // Picasso fetches the image asynchronously into the recycled ImageView. Loading a new
            // URL into the same view takes the place of any earlier pending load for it.
            Picasso.get().load(skin.getView_skin()).into(((ViewHolder) holder).imgPreview);
            ((ViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DetailSkinActivity.class);
                    // The extra is the captured position within the filtered list at bind time, so
                    // the receiver sees the row index as displayed.
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    // The detail screen is started first, and then an interstitial is requested
                    // for the configured main provider. Each call passes the backup provider, both
                    // ad unit settings and INTERVAL.
                    switch (SettingsAlien.SELECT_MAIN_ADS) {
                        case "ADMOB":
                            // Only this branch also passes the five keyword settings.
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2, SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "APPLOVIN-D":
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "APPLOVIN-M":
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "ALIEN-M":
                            AliendroidIntertitial.ShowIntertitialAlienMediation((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        case "ALIEN-V":
                            AliendroidIntertitial.ShowIntertitialAlienView((Activity) context, SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTERTITIAL, SettingsAlien.BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL);
                            break;
                        // An unrecognised provider string shows no ad, but the detail screen has
                        // already been opened.
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count shrinks and grows with the search.
        return mFilteredList.size();
    }

    /**
     * Looks up the three child views once per inflated row, so binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public ImageView imgPreview;
        public LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.username);
            imgPreview = itemView.findViewById(R.id.imageView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }

    /**
     * Returns a new Filter on each call. Callers invoke filter(query) on it, which matches skin
     * names case-insensitively as substrings.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lowercasing both the query and each name makes "STEVE" match a skin named "Steve
                // Gold".
                String charString = charSequence.toString().toLowerCase();
                ArrayList<Skin> results;
                // An empty query restores the full list rather than matching everything one by
                // one.
                if (charString.isEmpty()) {
                    results = webLists;
                }else {
                    ArrayList<Skin> filteredList = new ArrayList<>();

                    // Always search the full list so shortening the query widens the results again
                    for (Skin skin : webLists) {
                        if (skin.getNama_skin().toLowerCase().contains(charString)) {
                            filteredList.add(skin);
                        }
                    }

                    // The shared list is assigned only in publishResults, on the main thread.
                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Takes the result list and redraws every row. notifyDataSetChanged gives no
                // item-level animations.
                mFilteredList = (ArrayList<Skin>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}
