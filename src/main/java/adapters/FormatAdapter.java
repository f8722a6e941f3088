/*
 * Shows each FormatOption as a row with its picture and name, both in the spinner's closed view
 * and in its drop-down list. A row view handed back for reuse is filled again instead of being
 * inflated anew.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import common.FormatOption;
import common.Ids;

import java.util.List;

public class FormatAdapter extends ArrayAdapter<FormatOption> {
    private final int layoutId;

    public FormatAdapter(Context context, int layoutId, List<FormatOption> formatos) {
        super(context, layoutId, formatos);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is refilled as it is. Otherwise the layout given to the constructor is
        // inflated, so that layout must hold views with the ids formatImage and formatName.
        View view = convertView != null ? convertView : LayoutInflater.from(this.getContext()).inflate(this.layoutId, parent, false);
        FormatOption formato = this.getItem(position);
        ((ImageView) view.findViewById(Ids.formatImage)).setImageResource(formato.getDrawableId());
        ((TextView) view.findViewById(Ids.formatName)).setText(formato.getName());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.getView(position, convertView, parent);
    }
}
