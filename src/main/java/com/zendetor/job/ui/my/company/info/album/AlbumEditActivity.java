/*
 * Edits a company photo album shown as a wrapping grid, with one photo selected and shown large.
 * mList holds AlbumEditBean photos followed by an upload tile while there are fewer than five
 * entries. Each button moves, sets as default or deletes the selected photo, then pushes mList
 * back with setList and refreshes the preview with showPic. Picked photos queue in
 * mPreUploadPhotoList, and each successful upload adds one photo and starts the next. Save returns
 * the photos in their current order under ALBUMS with RESULT_OK, and cancel or back return no
 * result.
 */
package com.zendetor.job.ui.my.company.info.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityAlbumEditBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumEditActivity extends BaseActivity<MainViewModel, ActivityAlbumEditBinding> {
    /**
     * Maps AlbumEditBean to AlbumEditBinder and CompanyInfoUploadBean to CompanyInfoUploadBinder,
     * so one list can mix photos and the tile.
     */
    private BinderAdapter mBinderAdapter;
    /**
     * Backing list of the grid; the helpers below find entries by exact class name, so subclasses
     * of either bean are not matched.
     */
    private List<Object> mList;
    /**
     * Photos picked but not yet uploaded; the head is the one currently sent, and it is removed
     * only once that upload succeeds.
     */
    private ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();
    /**
     * Photos from the launching intent; stays null when the intent has no extras.
     */
    private ArrayList<AlbumEditBean> mPhotoBeans;
    /**
     * One key serves both the incoming list and the saved result.
     */
    public static final String ALBUMS = "albums";

    /**
     * The caller gets the edited list back in its activity result under ALBUMS, matched by
     * requestCode.
     */
    public static void skipTo(BaseActivity activity, ArrayList<AlbumEditBean> photoBeans, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ALBUMS, photoBeans);
        activity.skipIntentForResult(AlbumEditActivity.class, bundle, requestCode);
    }

    @Override
    public ActivityAlbumEditBinding getViewBinding() {
        return ActivityAlbumEditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle saveData) {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            mPhotoBeans = bundle.getParcelableArrayList(ALBUMS);
        }
        binding.titleAlbumEdit.tvTitle.setText("管理相册");
        binding.bt.btCancel.setText("取消");
        binding.bt.btConfirm.setText("保存");
        MyThemeUtils.setButton(binding.bt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bt.btConfirm);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(AlbumEditBean.class, new AlbumEditBinder());
        mBinderAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());

        // ROW with WRAP lets the tiles run left to right and break onto new lines as the width
        // fills.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rl.setLayoutManager(layoutManager);
        binding.rl.setAdapter(mBinderAdapter);

        mList = new ArrayList<>();
        mViewModel.getUploadImageLiveData().observe(this, resource ->
                resource.handler(new OnCallback<UploadImageBean>() {
            // A failed upload ends the chain and drops the photos still waiting, so the next pick
            // starts it again.
            @Override
            public void onFailure(String code, String msg) {
                super.onFailure(code, msg);
                mPreUploadPhotoList.clear();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mPreUploadPhotoList.clear();
            }

            @Override
            public void onSuccess(UploadImageBean data) {
                if (mPreUploadPhotoList.size() > 0) {
                    mPreUploadPhotoList.remove(0);
                }
                setNoneSelect();

                // Inserting at size - 1 keeps the upload tile last, e.g. [A, B, tile] becomes [A,
                // B, new, tile].
                mList.add(mList.size() - 1,
                        new AlbumEditBean(data.getId(), data.getUrl(), true));
                // Caps the grid at five entries: with 4 photos + tile, the insert gives six, and
                // the tile is dropped, leaving five photos.
                if (mList.size() > 5) {
                    mList = mList.subList(0, 5);
                }
                mBinderAdapter.setList(mList);
                showPic();

                // Chains the next queued upload; once the queue is empty it does nothing and the
                // chain stops.
                uploadImage();
            }
        }));

        // Selecting the first incoming photo gives showPic a photo to display at once.
        if (mPhotoBeans != null) {
            if (mPhotoBeans.size() > 0) {
                mPhotoBeans.get(0).setSelect(true);
            }
            mList.addAll(mPhotoBeans);
        }
        // The tile is added only when there is room, so a full album opens without it.
        if (mList.size() < 5) {
            mList.add(new CompanyInfoUploadBean());
        }
        mBinderAdapter.setList(mList);

        showPic();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {
        binding.titleAlbumEdit.ivLeft.setOnClickListener(view -> onBackClick(view));
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object o = adapter.getItem(position);
            if (o instanceof CompanyInfoUploadBean) {
                // Free slots: the tile counts in size, hence the +1, and photos still waiting to
                // upload are taken off. Example: 3 photos + tile, none pending, gives 5 - 4 + 1 = 2.
                int p2 = 5 - mList.size() + 1 - mPreUploadPhotoList.size();
                p2 = p2 <= 5 ? p2 : 5;
                // With no free slot left the tap does nothing.
                if (p2 > 0) {
                    SelectPhotoUtils.selectPicture(this, p2, photoList -> {
                        // A new pick joins the pending queue; the upload chain starts only when idle.
                        boolean idle = mPreUploadPhotoList.isEmpty();
                        mPreUploadPhotoList.addAll(photoList);
                        if (idle) {
                            uploadImage();
                        }
                    });
                }
            }
            // Tapping an unselected photo moves the selection to it; tapping the one already
            // selected changes nothing.
            if (o instanceof AlbumEditBean) {
                AlbumEditBean albumEditBean = (AlbumEditBean) o;
                if (!albumEditBean.isSelect()) {
                    setNoneSelect();
                    ((AlbumEditBean) mList.get(position)).setSelect(true);
                    mBinderAdapter.setList(mList);
                    showPic();
                }
            }
        });

        // Forward swaps the selected photo with the one before it; a photo at index 0 stays put.
        binding.tvEditForward.setOnClickListener(view -> {
            int index = getSelectIndex();
            if (index > 0) {
                Collections.swap(mList, index - 1, index);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });
        binding.tvEditBackward.setOnClickListener(view -> {
            int index = getSelectIndex();
            // Swaps only while index is before the last photo; the upload tile, if any, stays last.
            if (index < (getUploadIndex() == -1 ? mList.size() - 1 : mList.size() - 2)) {
                Collections.swap(mList, index, index + 1);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });
        // The selected photo becomes the only default and swaps places with the first entry, e.g.
        // [A, B, C*] becomes [C*, B, A], and it stays selected at its new position.
        binding.tvEditDefault.setOnClickListener(view -> {
            int index = getSelectIndex();
            if (!((AlbumEditBean) mList.get(index)).isDefaultPic()) {
                setNoneDefault();
                ((AlbumEditBean) mList.get(index)).setDefaultPic(true);
                Collections.swap(mList, 0, index);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });
        // Deletion runs only after the confirm dialog is accepted.
        binding.tvEditDelete.setOnClickListener(view -> DialogUtils.INSTANCE.showMessage(getContext(), "提示", "确定删除该图片", () -> {
            int index = getSelectIndex();
            mList.remove(index);
            // After removal the first entry takes the selection when more than one entry remains.
            if (mList.size() > 1) {
                ((AlbumEditBean) mList.get(0)).setSelect(true);
            }
            // Freeing a slot brings the upload tile back if it was dropped at the cap.
            if (mList.size() < 5 && getUploadIndex() == -1) {
                mList.add(new CompanyInfoUploadBean());
            }
            mBinderAdapter.setList(mList);
            showPic();
        }));
        binding.bt.btCancel.setOnClickListener(view -> onCloseClick(view));
        // Only AlbumEditBean entries are copied, so the upload tile never reaches the result, and
        // the current grid order is kept.
        ClickUtils.viewClick(binding.bt.btConfirm, view -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            ArrayList<AlbumEditBean> photos = new ArrayList<>();
            for (Object o : mList) {
                if (o.getClass().getName().equals(AlbumEditBean.class.getName())) {
                    photos.add((AlbumEditBean) o);
                }
            }
            bundle.putParcelableArrayList(ALBUMS, photos);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            this.finish();
        });
    }

    /**
     * Sends the head of the queue without removing it, so onSuccess knows which photo finished.
     */
    private void uploadImage() {
        if (mPreUploadPhotoList.size() > 0) {
            File file = new File(mPreUploadPhotoList.get(0).getAvailablePath());
            mViewModel.uploadImage(false, file);
        }
    }

    /**
     * Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
     */
    public void onBackClick(View view) {
        this.finish();
    }

    public void onCloseClick(View view) {
        this.finish();
    }

    /**
     * Returns the last selected photo's position, or 0 when none is selected.
     */
    public int getSelectIndex() {
        int index = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getClass().getName().equals(AlbumEditBean.class.getName())) {
                if (((AlbumEditBean)mList.get(i)).isSelect()) {
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Returns the position of the last photo flagged default, or -1 if none.
     */
    public int getDefaultIndex() {
        int index = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getClass().getName().equals(AlbumEditBean.class.getName())) {
                if (((AlbumEditBean)mList.get(i)).isDefaultPic()) {
                    index = i;
                }
            }
        }
        return index;
    }

    /**
     * Returns the upload tile's position, or -1 while the grid is full and the tile is absent.
     */
    public int getUploadIndex() {
        int index = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                index = i;
            }
        }
        return index;
    }

    public void setNoneDefault() {
        for (Object o : mList) {
            if (o.getClass().getName().equals(AlbumEditBean.class.getName())) {
                ((AlbumEditBean)o).setDefaultPic(false);
            }
        }
    }

    public void setNoneSelect() {
        for (Object o : mList) {
            if (o.getClass().getName().equals(AlbumEditBean.class.getName())) {
                ((AlbumEditBean)o).setSelect(false);
            }
        }
    }

    /**
     * Shows the selected photo large and enables the move buttons by position. With exactly two
     * entries both buttons are off. With [A, B, tile] and B selected, the last photo is at index
     * 1, so index 1 < 1 fails and only Forward is enabled.
     */
    public void showPic() {
        if (mList.size() > 1) {
            binding.tvAlbumEmpty.setVisibility(View.GONE);
            int index = getSelectIndex();
            AlbumEditBean albumEditBean = (AlbumEditBean) mList.get(index);

            Glide.with(this)
                    .load(albumEditBean.getUrl())
                    .into( binding.ivAlbumEditCurrent);
            binding.cslEdit.setVisibility(View.VISIBLE);
            if (mList.size() == 2) {
                binding.tvEditForward.setEnabled(false);
                binding.tvEditBackward.setEnabled(false);
            } else if (mList.size() > 2) {
                if (index == 0) {
                    binding.tvEditForward.setEnabled(false);
                    binding.tvEditBackward.setEnabled(true);
                } else if (index < (getUploadIndex() == -1 ? mList.size() - 1 : mList.size() - 2)) {
                    binding.tvEditForward.setEnabled(true);
                    binding.tvEditBackward.setEnabled(true);
                } else {
                    binding.tvEditForward.setEnabled(true);
                    binding.tvEditBackward.setEnabled(false);
                }
            }
        } else {
            // With no photos left, the large preview is cleared, the edit bar hidden and the empty
            // hint shown.
            Glide.with(this)
                    .load("")
                    .into( binding.ivAlbumEditCurrent);
            binding.cslEdit.setVisibility(View.GONE);
            binding.tvAlbumEmpty.setVisibility(View.VISIBLE);
        }
    }

}
