/*
 * Lists skins in a RecyclerView, binding each skin's name and preview image from the filtered list
 * into a row. The unfiltered and filtered lists are static, so all instances share them, and a new
 * instance or a filter run replaces them for everyone. A tap stores the skin's name and URLs in
 * Constans, opens DetailSkinActivityNew, and then requests an interstitial from whichever network
 * SettingsAlien names. getFilter narrows the shown list to names containing the query, ignoring
 * case, and triggers a redraw.
 */
package com.solvero.skincraft.adapternew;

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
import com.solvero.skincraft.config.Constans;
import com.solvero.skincraft.config.SettingsAlien;
import com.solvero.skincraft.model.Skin;
import com.solvero.skincraft.ui.newui.DetailSkinActivityNew;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SkinsAdapterNew extends RecyclerView.Adapter {

	/**
	 * Unfiltered list, shared by every instance because it is static. The filter reads it but
	 * never modifies it.
	 */
	public static ArrayList<Skin> webLists;
    /**
     * Rows shown and counted. Clicked positions refer to this list, not to webLists. It begins as
     * the very same object as webLists.
     */
    public static ArrayList<Skin> mFilteredList;

    /**
     * Also cast to Activity for every interstitial call, so it has to be an Activity for taps to
     * work.
     */
    public Context context;

    /**
     * Each construction overwrites both static lists, so any earlier filter result is discarded.
     */
    public SkinsAdapterNew(ArrayList<Skin> webLists, Context context) {
        SkinsAdapterNew.webLists = webLists;
        SkinsAdapterNew.mFilteredList = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // NEW_OLD_MODE "1" selects the old row layout and anything else selects the new one.
        // Either layout needs the username, imageView and linearLayout ids.
        if(SettingsAlien.NEW_OLD_MODE.equals("1")) {
            final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_old, parent, false);
            return new ViewHolder(v);
        }else{
            final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.skins_list_new, parent, false);
            return new ViewHolder(v);
        }
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ViewHolder) {

            //get all the data from mFilteredList using position
            final Skin skin = mFilteredList.get(position);
            //When we filter data we get all the data using mFilteredList .

            ((ViewHolder) holder).txtName.setText(skin.getNama_skin());
            // The image request is asynchronous, so the row shows its text first and the preview
            // appears once Picasso has loaded the view URL.
            Picasso.get().load(skin.getView_skin()).into(((ViewHolder) holder).imgPreview);

            ((ViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // These fields are set before startActivity, so when the detail screen opens
                    // they hold the values of the skin that was tapped.
                    Constans.NAME_SKIN = skin.getNama_skin();
                    Constans.SKIN_URL = skin.getSkin_url();
                    Constans.VIEW_URL = skin.getView_skin();


                    Intent intent = new Intent(context, DetailSkinActivityNew.class);
                    // The position counts rows in the filtered list. For example, after a query
                    // leaves three skins, tapping the last one sends 2, whatever its index in
                    // webLists.
                    intent.putExtra("position",position);
                    context.startActivity(intent);

                    // The ad network is chosen by exact string comparison with SELECT_MAIN_ADS.
                    // Every branch passes the backup network, the main and backup unit ids, and
                    // the interval setting.
                    switch (SettingsAlien.SELECT_MAIN_ADS) {
                        case "ADMOB":
                            // The AdMob call alone takes the five extra keyword settings.
                            AliendroidIntertitial.ShowIntertitialAdmob((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL,
                                    SettingsAlien.HIGH_PAYING_KEYWORD1,SettingsAlien. HIGH_PAYING_KEYWORD2,SettingsAlien. HIGH_PAYING_KEYWORD3,
                                    SettingsAlien.HIGH_PAYING_KEYWORD4,SettingsAlien. HIGH_PAYING_KEYWORD5);
                            break;
                        case "APPLOVIN-D":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "APPLOVIN-M":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "IRON":
                            AliendroidIntertitial.ShowIntertitialIron((Activity)context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        // This value and "APPLOVIN-M-NB" call the same methods as "APPLOVIN-D" and
                        // "APPLOVIN-M".
                        case "APPLOVIN-D-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context,SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "APPLOVIN-M-NB":
                            AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "MOPUB":
                            AliendroidIntertitial.ShowIntertitialMopub((Activity) context,SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "STARTAPP":
                            AliendroidIntertitial.ShowIntertitialSartApp((Activity) context, SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "FACEBOOK":
                            AliendroidIntertitial.ShowIntertitialFAN((Activity) context,SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "GOOGLE-ADS":
                            AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context,SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "UNITY":
                            AliendroidIntertitial.ShowIntertitialUnity((Activity) context,SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "ALIEN-V":
                            AliendroidIntertitial.ShowIntertitialAlienView((Activity) context,SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        case "ALIEN-M":
                            AliendroidIntertitial.ShowIntertitialAlienMediation((Activity) context,SettingsAlien.SELECT_BACKUP_ADS,
                                    SettingsAlien.MAIN_ADS_INTERTITIAL,SettingsAlien. BACKUP_ADS_INTERTITIAL, SettingsAlien.INTERVAL
                            );
                            break;
                        // Values outside these cases request no ad, and only the detail screen
                        // opens.
                        default:
                            break;
                    }

                }
            });

        }

    }


    @Override
    public int getItemCount() {
        // Count equals the filtered list's size, so an empty filter result leaves the RecyclerView
        // with no rows.
        return mFilteredList.size();
    }



    /**
     * Each call builds a new Filter, and every one of them writes the static mFilteredList, so a
     * search in one instance alters what every instance shows.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Lowercasing the query here and each name below makes the comparison ignore case,
                // so "Steve" matches "STEVE".
                String charString = charSequence.toString().toLowerCase();
                ArrayList<Skin> results;




                // With an empty query the full list is shown again by referencing webLists
                // directly, not a copy of it.
                if (charString.isEmpty()) {


                    results = webLists;


                } else {

                    // Matches go into a new list in source order, which leaves webLists unchanged.
                    ArrayList<Skin> filteredList = new ArrayList<>();

                    for (Skin skin : webLists) {

                        // Any substring counts: "ghost" keeps both "Ghost" and "Red Ghosty".
                        if( skin.getNama_skin().toLowerCase().contains(charString)){
                            filteredList.add(skin);
                        }
                    }

                    results = filteredList;

                }




                // Wraps the list just chosen, which publishResults makes the shown list before
                // redrawing.
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;


                return filterResults;
            }

            // Android calls this on the UI thread after performFiltering finishes in the
            // background, which is where notifyDataSetChanged must run.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mFilteredList = (ArrayList<Skin>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Looks up the row's child views once per created row, so repeated binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder   {

        public TextView txtName;
        public ImageView imgPreview;

        public LinearLayout linearLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.username);
            imgPreview = itemView.findViewById(R.id.imageView);

            // Taps are caught on this view, so the element with the linearLayout id must be a
            // LinearLayout for the cast to succeed.
            linearLayout = itemView.findViewById(R.id.linearLayout);

        }
    }

}
