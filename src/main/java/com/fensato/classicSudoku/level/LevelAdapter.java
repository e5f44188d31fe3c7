package com.fensato.classicSudoku.level;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensato.classicSudoku.R;

import java.util.List;

/**
 * Shows each level of the picker as its icon and name.
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {
    private final List<Level> level;

    public LevelAdapter(List<Level> level) {
        this.level = level;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.icon.setImageResource(level.get(position).getIcon());
        holder.name.setText(level.get(position).getLevelName().getDisplayName());
        // Only the centred item shows its name: the picker's item-changed callback shows it again.
        holder.hideText();
    }

    @Override
    public int getItemCount() {
        return level.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.level_icon);
            name = itemView.findViewById(R.id.level_text);
        }

        public void showText() {
            name.setVisibility(View.VISIBLE);
        }

        /** Invisible rather than gone, so the item keeps its size while it scrolls. */
        public void hideText() {
            name.setVisibility(View.INVISIBLE);
        }
    }
}
