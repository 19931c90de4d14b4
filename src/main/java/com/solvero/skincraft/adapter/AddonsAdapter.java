/*
 * Shows a searchable list of Addons rows in a RecyclerView and opens DetailBehaviorActivity when a
 * row is tapped. The full list and the list on screen are both held in static fields, so every
 * instance shares them and constructing a new adapter replaces both. onBindViewHolder and
 * getItemCount read only mFilteredList, while the Filter from getFilter derives a new
 * mFilteredList from webLists and asks the view to rebind. A tap starts the detail screen first
 * and then picks an interstitial call by the string in SettingsAlien.SELECT_ADS.
 */
package com.solvero.skincraft.adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidIntertitial;
import com.solvero.skincraft.R;
import com.solvero.skincraft.config.SettingsAlien;
import com.solvero.skincraft.model.Addons;
import com.solvero.skincraft.ui.DetailBehaviorActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Extends the raw RecyclerView.Adapter, so the bind method receives the base holder type and has
 * to check the concrete class before casting.
 */
public class AddonsAdapter extends RecyclerView.Adapter {
    /**
     * Used both to build the Intent and as the Activity given to the ad calls, so it must be an
     * Activity instance or the casts in onClick throw ClassCastException.
     */
    public Context context;
    /**
     * The unfiltered source for every search; static, so it is shared by all instances and
     * outlives any one adapter.
     */
    public static ArrayList<Addons> webLists;
    /**
     * The list that rows are drawn from. It starts as the very same object as webLists, so until a
     * non-empty query is published both fields name one list.
     */
    public static ArrayList<Addons> mFilteredList;

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list appear
     * once the view is told to redraw.
     */
    public AddonsAdapter(ArrayList<Addons> webLists, Context context) {
        AddonsAdapter.webLists = webLists;
        AddonsAdapter.mFilteredList = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only holders built by this adapter's ViewHolder are filled; any other holder type is
        // left untouched.
        if (holder instanceof ViewHolder) {
            final Addons addon = mFilteredList.get(position);
            ((ViewHolder) holder).txtName.setText(addon.getNama_add());
            // Picasso fetches the value from getView_add off the main thread and sets the image on
            // the row when it arrives.
            Picasso.get().load(addon.getView_add()).into(((ViewHolder) holder).imgPreview);

            ((ViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The captured position is the row's index in mFilteredList as it was when
                    // this row was bound, and it reaches DetailBehaviorActivity under the key
                    // "position".
                    Intent intent = new Intent(context, DetailBehaviorActivity.class);
                    intent.putExtra("position", position);
                    context.startActivity(intent);

                    // A String switch compares with equals, so a value matching no case shows no
                    // ad, and a null SELECT_ADS throws NullPointerException. The ad call runs
                    // after startActivity, on the activity that launched the detail screen.
                    switch (SettingsAlien.SELECT_ADS) {
                        case "ADMOB":
                            // Only this branch passes the five keyword values on top of the backup
                            // choice, the two unit ids and the interval.
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL, SettingsAlien.HIGH_PAYING_KEYWORD1, SettingsAlien.HIGH_PAYING_KEYWORD2,
                                    SettingsAlien.HIGH_PAYING_KEYWORD3, SettingsAlien.HIGH_PAYING_KEYWORD4, SettingsAlien.HIGH_PAYING_KEYWORD5);
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;

                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        // Same method and same arguments as the case above, so both strings behave
                        // alike here.
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;

                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        // Same method and same arguments as the case above, so both strings behave
                        // alike here.
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;

                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context,
                                    SettingsAlien.SELECT_BACKUP_ADS, SettingsAlien.MAIN_ADS_INTER, SettingsAlien.BACKUP_ADS_INTER,
                                    SettingsAlien.INTERVAL);
                            break;
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list rather than webLists, so the row count shrinks while a query is
        // active.
        return mFilteredList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the view lookups
     * run once per created row, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public ImageView imgPreview;
        public LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // If the inflated layout lacks one of these ids the field stays null, and the later
            // setText, image load or setOnClickListener throws.
            txtName = itemView.findViewById(R.id.username);
            imgPreview = itemView.findViewById(R.id.imageView);
            linearLayout = itemView.findViewById(R.id.linearLayout);
        }
    }

    /**
     * Each call makes a new Filter; Android's Filter runs performFiltering on a worker thread and
     * publishResults on the main thread. Example: with names "Car Mod" and "House", the query
     * "car" leaves one row, and an empty query brings back both.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // A null query throws here; lowercasing uses the device's default locale.
                String charString = charSequence.toString().toLowerCase();
                ArrayList<Addons> results;
                if (charString.isEmpty()) {
                    // An empty query hands back webLists itself, not a copy, so mFilteredList
                    // becomes the full list again.
                    results = webLists;
                } else {
                    ArrayList<Addons> filteredList = new ArrayList<>();
                    for (Addons addon : webLists) {
                        // Both the item name and the query are lowercased, so "Car" matches "car
                        // mod". An item with a null name throws here.
                        if (addon.getNama_add().toLowerCase().contains(charString)) {
                            filteredList.add(addon);
                        }
                    }
                    // Matches keep their order from webLists.
                    results = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                // values is typed Object, which is why publishResults needs an unchecked cast.
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This runs on the main thread. It shows the list built in performFiltering, then
                // redraws every row.
                mFilteredList = (ArrayList<Addons>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
