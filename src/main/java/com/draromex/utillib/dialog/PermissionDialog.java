/*
 * Shows a full-width list of permission entries at the top of the screen, each row showing a title
 * and a description. onCreate creates the adapter and sets up the list. showPermissions shows the
 * dialog first and then gives the list to that adapter, so each call replaces the displayed
 * entries.
 */
package com.draromex.utillib.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.draromex.utillib.R;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.databinding.PermissionDialogBinding;
import com.draromex.utillib.entity.MyPermission;

import java.util.List;

import util.AppUtils;

public class PermissionDialog extends AppCompatDialog {
    private final Context context;
    private PermissionDialogBinding binding;
    /**
     * Created in onCreate, so it stays null until the dialog has been shown once.
     */
    private LAdapter adapter;

    public PermissionDialog(Context context) {
        super(context);
        this.context = context;
    }

    public void showPermissions(List<MyPermission> data) {
        // show runs onCreate on first use, which creates the adapter. Submitting before show would
        // hit a null adapter.
        super.show();
        adapter.submitList(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PermissionDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Anchored to the top edge. No dim amount or dim flag is set here.
        lp.gravity = Gravity.TOP;
        getWindow().setAttributes(lp);

        adapter = new LAdapter<MyPermission>(R.layout.permission_dialog_item) {
            @Override
            public void onBindItem(View view, MyPermission item, int position) {
                MaterialTextView tvTitle = view.findViewById(R.id.tv_title);
                MaterialTextView tvDesc = view.findViewById(R.id.tv_desc);
                tvTitle.setText(item.title);
                tvDesc.setText(item.desc);
            }
        };
        binding.rvPermission.setAdapter(adapter);
        binding.rvPermission.setLayoutManager(new LinearLayoutManager(context));
        // The first item gets this spacing above and below, and every later item only below, so
        // all gaps are equal. With three items and 15 dp, there is 15 dp above the first item and
        // 15 dp after each of the three.
        int spacing = AppUtils.dp2px(context, 15.0f);
        binding.rvPermission.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, spacing, 0, spacing);
                } else {
                    outRect.set(0, 0, 0, spacing);
                }
            }
        });
    }
}
