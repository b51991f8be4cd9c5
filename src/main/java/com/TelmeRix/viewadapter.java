/*
 * Binds a list of player names to RecyclerView rows, each with a name label and a delete button.
 * The name list is the caller's own list object. A delete here removes the same index from both
 * that list and the shared allespieler list, so the two must line up by index. Row taps are not
 * handled here; each one is forwarded as a position to the registered ItemClickListener, which the
 * activity uses to start a rename.
 */
package com.TelmeRix;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import static com.TelmeRix.MainActivity.allespieler;

public class viewadapter extends RecyclerView.Adapter<viewadapter.ViewHolder> {

    /**
     * This is the same list object the activity passes in, so removals here are visible to the
     * activity.
     */
    private final List<String> mData;
    private final LayoutInflater mInflater;
    /**
     * Stays null until setClickListener is called, and row taps are ignored until then.
     */
    private ItemClickListener mClickListener;
   /**
    * Used to read the localized dialog strings.
    */
   private final Context context;
    // data is passed into the constructor
    viewadapter(Context context, List<String> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context=context;
    }

    // inflates the row layout from xml when needed
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameview.setText(mData.get(position));

// The listener is set again on every bind because holders are recycled across rows. It captures
// the position given to this bind.
holder.deletebutton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
loeschenBestaetigen();
    }
public void loeschenBestaetigen() {

        AlertDialog alertDialog = new AlertDialog.Builder(holder.deletebutton.getContext()).create();
        alertDialog.setTitle(context.getResources().getString(R.string.achtung));
        // The message reads the name from allespieler at the bound position, which relies on
        // allespieler matching mData at that index.
        alertDialog.setMessage(String.format(context.getResources().getString(R.string.willstdu), allespieler.get(position).spielerName));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The displayed entry is removed and announced first. Rows after it then
                        // rebind with their new positions, and the player record at the same index
                        // is removed last.
                        mData.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, mData.size());
                        allespieler.remove(position);

                    }
                });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getResources().getString(R.string.abbrechen),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
alertDialog.show();
    }
});
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView nameview;
      final  ImageButton deletebutton;

        ViewHolder(View itemView) {

            super(itemView);
            nameview = itemView.findViewById(R.id.tvAnimalName);
            deletebutton=itemView.findViewById(R.id.deletebutton);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reports the holder's position at tap time rather than the position it was bound
            // with.
            if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition());
        }
    }
    // convenience method for getting data at click position
    String getItem(int id) {
        return mData.get(id);
    }
    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }
    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
