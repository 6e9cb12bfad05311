/*
 * Shows a vertical list of items fetched from the server and, when one is tapped, fetches that
 * item's detail and opens its content in LongImageActivity. onCreate builds the adapter, the
 * spacing and the click handler, then calls loadList. loadList turns the response into Type1
 * objects and submits them to the adapter. A tap reads the Type1 back by position and passes it to
 * loadDetail. Both requests run on the io scheduler and deliver on the main thread. Each adds its
 * subscription to the inherited compositeDisposable and shows the loading indicator until a result
 * or an error arrives.
 */
package com.draromex.education.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.beldetec.mngqjp.R;
import com.beldetec.mngqjp.databinding.JianActivityBinding;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.draromex.utillib.activity.BaseActivity;
import com.draromex.utillib.adapter.LAdapter;
import com.draromex.utillib.entity.Type1;

import network.NetworkClient;
import network.ApiService;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import observer.ApiObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简谱
 */
public class JianActivity extends BaseActivity {

    /**
     * View binding inflated first in onCreate; every later view access goes through it.
     */
    private JianActivityBinding binding;
    /**
     * Holds the Type1 items that loadList submits; onItemClick reads them back by position.
     */
    private LAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = JianActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        applyStatusBarMargin(binding.toolbar);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Each row inflates jian_item. onBindItem casts the untyped item to Type1, so only Type1
        // objects may be submitted, which loadList ensures.
        adapter = new LAdapter(R.layout.jian_item) {
            @Override
            public void onBindItem(View view, Object item, int position) {
                bindItem(view, (Type1) item, position);
            }

            public void bindItem(View view, Type1 item, int position) {
                AppCompatImageView iv = view.findViewById(R.id.iv_image);
                MaterialTextView tvTitle = view.findViewById(R.id.tv_title);
                // Glide loads the cover address into the row image, showing all_image_place while
                // it loads and all_image_error if it fails; the request is bound to this
                // activity's lifecycle.
                Glide.with(JianActivity.this).
                        load(item.cover).
                        placeholder(R.mipmap.all_image_place).
                        error(R.mipmap.all_image_error).
                        into(iv);
                tvTitle.setText(item.title);
            }
        };
        adapter.setOnLItemClickListener(this::onItemClick);
        binding.rvList.setAdapter(adapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Spacing in pixels for 15 dp, captured by the decoration below.
        int padding = AppUtils.dp2px(this, 15.0F);
        binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets the spacing above and below, and every other row only below,
                // so each gap, the top one included, is one padding wide. A view whose position is
                // unknown (NO_POSITION, -1) falls into the else branch.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(0, padding, 0, padding);
                } else {
                    outRect.set(0, 0, 0, padding);
                }
            }
        });
        // Starts the fetch once the list, adapter and decoration are all in place.
        loadList();
    }

    /**
     * Ignores the adapter parameter and reads the tapped Type1 from the field, then requests its
     * detail.
     */
    private void onItemClick(LAdapter adapter, View view, int position) {
        Type1 type1 = (Type1) this.adapter.getItem(position);
        loadDetail(type1);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void loadList() {
        // Asks for the list with fixed string arguments; the response is a JsonObject with an
        // integer code and a data array.
        NetworkClient.getInstance().getClient().create(ApiService.class).
                list("770", "1", "1000").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver() {
                    public void onSuccess(JsonObject response) {
                        hideLoading();
                        List<Type1> list = new ArrayList<>();
                        // Only code 200 fills the list. Any other code leaves it empty, and that
                        // empty list is still submitted to the adapter.
                        int code = response.get("code").getAsInt();
                        if (code == 200) {
                            JsonArray data = response.get("data").getAsJsonArray();
                            for (int i = 0; i < data.size(); i++) {
                                // Each element must be an object that carries all seven fields as
                                // strings; they are copied one to one into a new Type1.
                                JsonObject item = data.get(i).getAsJsonObject();
                                Type1 type1 = new Type1();
                                type1.id = item.get("id").getAsString();
                                type1.title = item.get("title").getAsString();
                                type1.type = item.get("type").getAsString();
                                type1.cover = item.get("cover").getAsString();
                                type1.description = item.get("description").getAsString();
                                type1.author = item.get("author").getAsString();
                                type1.view = item.get("view").getAsString();
                                list.add(type1);
                            }
                        }
                        adapter.submitList(list);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a request failure the loader is hidden and a retry toast is shown,
                        // and the adapter keeps whatever it held.
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emission is cast to JsonObject and handled by onSuccess.
                        onSuccess((JsonObject) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription joins the inherited compositeDisposable, and the loader
                        // appears before any result; onSuccess or onError hides it.
                        compositeDisposable.add(d);
                        showLoading();
                    }
                });
    }

    private void loadDetail(Type1 type1) {
        // Requests the detail for the tapped item's id, using the same threading and loader
        // handling as loadList.
        NetworkClient.getInstance().getClient().create(ApiService.class).
                detail(type1.id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ApiObserver() {
                    public void onSuccess(JsonObject response) {
                        hideLoading();
                        // On code 200 the data object's content string becomes the url extra of
                        // LongImageActivity, which downloads it when it starts with http and
                        // otherwise decodes it as a local path. Any other code only hides the
                        // loader.
                        int code = response.get("code").getAsInt();
                        if (code == 200) {
                            JsonObject data = response.get("data").getAsJsonObject();
                            String text = data.get("content").getAsString();
                            LongImageActivity.start(JianActivity.this, text);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        showToast("网络连接错误，请重试！");
                    }

                    @Override
                    public void onNext(Object o) {
                        onSuccess((JsonObject) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }
                });
    }

    /**
     * Opens the screen with no extras; onCreate loads everything it needs by itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, JianActivity.class);
        context.startActivity(intent);
    }
}
