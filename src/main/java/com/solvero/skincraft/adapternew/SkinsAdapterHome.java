/*
 * Shows skins as a list in a RecyclerView that can be clicked and searched, with each row showing
 * a skin's name and preview image from the filtered list. The full list and the filtered list are
 * static fields, so every instance of this adapter, and every filter it creates, reads and
 * replaces the same two lists. Tapping a row copies that skin's name and URLs into the static
 * fields of Constans, starts DetailSkinActivityNew, and then asks the ad network named in
 * SettingsAlien for an interstitial. The filter keeps only skins whose name contains the query,
 * ignoring case, and makes the RecyclerView redraw.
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

public class SkinsAdapterHome extends RecyclerView.Adapter {

	/**
	 * Full, unfiltered source list. Because it is static, constructing any new instance replaces
	 * it for all of them.
	 */
	public static ArrayList<Skin> webLists;
    /**
     * The list actually displayed. Binding, counting and clicks all index into this list, never
     * into webLists. It starts as the same reference as webLists and is replaced by the filter.
     */
    public static ArrayList<Skin> mFilteredList;

    /**
     * Used both to start the detail screen and, cast to Activity, to show interstitials, so it
     * must be an Activity or a tap ends in a ClassCastException.
     */
    public Context context;

    /**
     * Both static lists start as the same object, so until a non-empty query is filtered, a change
     * to one shows in the other.
     */
    public SkinsAdapterHome(ArrayList<Skin> webLists, Context context) {
        SkinsAdapterHome.webLists = webLists;
        SkinsAdapterHome.mFilteredList = webLists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // NEW_OLD_MODE equal to "1" inflates the old row layout and any other value inflates the
        // new one. Both layouts must contain the ids that ViewHolder looks up.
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
            // Picasso loads the preview from the skin's view URL asynchronously and places it into
            // the row's image view when it is ready.
            Picasso.get().load(skin.getView_skin()).into(((ViewHolder) holder).imgPreview);


            ((ViewHolder) holder).linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // These shared static fields are written before the activity is started, so
                    // they already hold this row's skin when the detail screen opens.
                    Constans.NAME_SKIN = skin.getNama_skin();
                    Constans.SKIN_URL = skin.getSkin_url();
                    Constans.VIEW_URL = skin.getView_skin();


                    Intent intent = new Intent(context, DetailSkinActivityNew.class);
                    // The extra is the position in the filtered list at bind time. For example,
                    // with a query "a" and two matches, tapping the second row sends 1 even if
                    // that skin sits at index 40 in webLists.
                    intent.putExtra("position",position);
                    context.startActivity(intent);

                    // SELECT_MAIN_ADS picks the network by an exact, case-sensitive string match.
                    // Each branch passes the backup network, the main and backup unit ids, and the
                    // interval. The ad is requested after startActivity has been called.
                    switch (SettingsAlien.SELECT_MAIN_ADS) {
                        case "ADMOB":
                            // Only this branch also passes the five keyword settings.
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
                        // The "-NB" values reach the same calls as their plain counterparts.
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
                        // Any other value shows no ad, and the tap only opens the detail screen.
                        default:
                            break;
                    }



                }
            });

        }

    }


    /**
     * The row count is the size of the filtered list, so filtering shrinks the visible list and a
     * query with no match shows no rows.
     */
    @Override
    public int getItemCount() {

        if(mFilteredList.size() > 21){
            return (mFilteredList != null) ? mFilteredList.size() : 0;
        }else{
            return (mFilteredList != null) ? mFilteredList.size() : 0;
        }
    }



    /**
     * Returns a new Filter on each call. Its results are written to the static mFilteredList, so
     * filtering through one instance changes what every instance of this class displays.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is lowercased here and each name is lowercased below, which makes the
                // match ignore case: "ZOM" and "zom" both keep "Zombie".
                String charString = charSequence.toString().toLowerCase();
                ArrayList<Skin> results;




                // An empty query restores the whole list by pointing back at webLists itself, not
                // at a copy.
                if (charString.isEmpty()) {


                    results = webLists;


                } else {

                    // A fresh list is built so webLists is never changed, and matches keep their
                    // original order.
                    ArrayList<Skin> filteredList = new ArrayList<>();

                    for (Skin skin : webLists) {

                        // The match can fall anywhere in the name, so "cat" keeps both "Cat Girl"
                        // and "Bobcat".
                        if( skin.getNama_skin().toLowerCase().contains(charString)){
                            filteredList.add(skin);
                        }
                    }

                    results = filteredList;

                }




                // The result carries the list chosen above, and publishResults makes it the shown
                // list.
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;


                return filterResults;
            }

            // Android's Filter runs performFiltering off the UI thread and runs this method on it,
            // so the reassignment and notifyDataSetChanged happen where the RecyclerView can
            // redraw.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                mFilteredList = (ArrayList<Skin>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    /**
     * Holds the row views, found once when the row is created, so binding only has to set the
     * text, the image and the listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder   {

        public TextView txtName;
        public ImageView imgPreview;

        public LinearLayout linearLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.username);
            imgPreview = itemView.findViewById(R.id.imageView);

            // The click listener is attached to this view, so the element with the linearLayout id
            // must be a LinearLayout or this cast fails.
            linearLayout = itemView.findViewById(R.id.linearLayout);

        }
    }

}
