/*
 * Binds a list of filter questions, and shows each one either as a free-text EditText or as a grid
 * of choice chips in a nested RecyclerView, chosen by the question's is_input flag. Answers are
 * stored in the caller's listPositions map under the row position: a String for text rows and an
 * int[] of per-item markers for choice rows. convert reads that map back on every bind. One shared
 * TextWatcher stores typed text under focusedPosition, so it is added when a row attaches and
 * removed when it detaches. selectedItemsByPosition and inputTexts hold copies of the answers for
 * callers to read.
 */
package com.galritia.platform.adpater;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.ProductNewMatchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFilterAdapter extends BaseQuickAdapter<ProductNewMatchBean.DifficultBean, BaseViewHolder> {
    /**
     * The items of a choice row are appended here each time that row is bound, and nothing here
     * removes entries.
     */
    public List<ProductNewMatchBean.DifficultBean.ItemBean> selectedItems = new ArrayList<>();
    /**
     * Maps a row position to the items currently chosen in that row. An entry is removed when a
     * deselect empties its list, and the lists are the same objects the click listeners change.
     */
    public Map<Integer,List<ProductNewMatchBean.DifficultBean.ItemBean>> selectedItemsByPosition = new HashMap<>();
    /**
     * Holds the nested adapters currently set on choice rows. convert removes the adapter it
     * replaces before adding the new one, so a recycled nested RecyclerView adds only one entry.
     */
    public List<NewFilterItemAdapter> itemAdapters = new ArrayList<>();

    /**
     * Detaching stops the shared watcher from hearing this view's text changes, which would
     * otherwise be stored under whatever focusedPosition is. The keyboard is hidden only when the
     * detached row is the one last focused, and only if the first constructor obtained an
     * InputMethodManager.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EditText et = (EditText) holder.getView(R.id.et);
        et.removeTextChangedListener(textWatcher);
        et.clearFocus();
        if (focusedPosition == holder.getAdapterPosition()) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(et.getWindowToken(), 0);
            }
        }

    }

    /**
     * Answer store owned by the caller and keyed by row position: a String for input rows and an
     * int[] for choice rows. It is null when the two-argument constructor is used, and every write
     * to it checks for that first.
     */
    private HashMap<Integer, Object> listPositions;

    /**
     * Text per row position. An input row's slot is reset and refilled from listPositions on every
     * bind, and the watcher updates it while the user types.
     */
    public SparseArray<String> inputTexts = new SparseArray<>();

    /**
     * Adapter position of the row whose EditText last gained focus, or -1 before any row has.
     */
    public int focusedPosition = -1;
    public InputMethodManager inputMethodManager;
    /**
     * Keeps the caller's map by reference, so answers written here reach the caller without a
     * copy.
     */
    public NewFilterAdapter(int layoutResId, List<ProductNewMatchBean.DifficultBean> data, Activity activity, HashMap<Integer, Object> listPositions) {
        super(layoutResId, data);
        this.listPositions = listPositions;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Leaves listPositions and inputMethodManager null, which turns off answer storage and
     * keyboard hiding on detach.
     */
    public NewFilterAdapter(int layoutResId, List<ProductNewMatchBean.DifficultBean> data) {
        super(layoutResId, data);
    }

    public SparseArray<String> getInputTexts() {
        return inputTexts;
    }

    public HashMap<Integer, Object> getListPositionMap() {
        return listPositions;
    }

    public Map<Integer, List<ProductNewMatchBean.DifficultBean.ItemBean>> getSelectedItemsByPosition() {
        return selectedItemsByPosition;
    }

    /**
     * True only while convert sets text itself, so afterTextChanged ignores that change.
     */
    private boolean settingText;

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Without this guard, binding a row would store its restored text under
            // focusedPosition, which may belong to a different row.
            if (settingText) {
                return;
            }
            // Text is keyed by the focused row, not by the view that changed, so focus must be
            // recorded before typing starts; the focus listener set in convert does that.
            inputTexts.put(focusedPosition, s.toString());
            if (listPositions != null) {
                listPositions.put(focusedPosition, s.toString());
            }
        }
    };


    /**
     * Adds back the watcher removed on detach. When the returning row is the focused one, it
     * restores focus and places the cursor after the last character.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        EditText et = (EditText) holder.getView(R.id.et);
        et.addTextChangedListener(textWatcher);
        if (focusedPosition == holder.getAdapterPosition()) {
            et.requestFocus();
            et.setSelection(et.getText().length());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Only this map is cleared, and every row is redrawn. Item select flags and listPositions stay
     * as they are.
     */
    public void clearSelection() {
        selectedItemsByPosition.clear();
        notifyDataSetChanged();
    }

    /**
     * Each bind rebuilds the row from the bean and listPositions. An is_input value of exactly 1
     * gives a text row; any other value, including null, gives a choice row.
     */
    @Override
    public void convert(BaseViewHolder helper, ProductNewMatchBean.DifficultBean difficultBean) {
        helper.setText(R.id.tv, difficultBean.getContent());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.recyclerview_sort_item);
        EditText editText = (EditText) helper.getView(R.id.et);
        if (difficultBean.getIs_input() != null && difficultBean.getIs_input() == 1) {
            // The slot is reset first so a recycled row never keeps another row's text. A
            // non-empty saved String then replaces it.
            inputTexts.put(helper.getAdapterPosition(), "");
            recyclerView.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            if (listPositions != null && !listPositions.get(helper.getAdapterPosition()).toString().isEmpty()) {
                inputTexts.put(helper.getAdapterPosition(), listPositions.get(helper.getAdapterPosition()).toString());
            }
            // settingText is set around setText so the shared watcher does not record this
            // restore.
            settingText = true;
            editText.setText(inputTexts.get(helper.getLayoutPosition()));
            settingText = false;
            // Gaining focus makes this row the target of the shared watcher.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        focusedPosition = helper.getAdapterPosition();
                    }
                }
            });
            // A tap makes the field focusable, focuses it and asks the input method to show the
            // keyboard for it.
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    editText.findFocus();
                    InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editText, 2);
                }
            });
            // Subtracts the bottom of the visible display frame from the root view's height. A gap
            // above 200 pixels makes the field focusable; any smaller gap clears its focus. For
            // example, a 1920-pixel root with a frame ending at 1000 gives 920, while a frame
            // ending at 1920 gives 0 and clears focus.
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    editText.getWindowVisibleDisplayFrame(r);
                    int screenHeight = editText.getRootView()
                            .getHeight();
                    int heightDifference = screenHeight - r.bottom;
                    if (heightDifference > 200) {
                        editText.setFocusable(true);
                    } else {
                        editText.clearFocus();
                    }
                }
            };
            // The listener uses only this row's own EditText, so each view gets it once.
            if (editText.getTag(R.id.et) == null) {
                editText.setTag(R.id.et, layoutListener);
                editText.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }
        } else {
            // The same view may have been an input row before it was recycled, so choice rows hide
            // the EditText and clear its focus.
            editText.clearFocus();
            editText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            List<ProductNewMatchBean.DifficultBean.ItemBean> items = difficultBean.getItem();
            List<ProductNewMatchBean.DifficultBean.ItemBean> selectedList = new ArrayList<>();
            // Saved markers are applied to the items: an entry other than -1 selects item j, and
            // -1 deselects it. With markers {-1, 1, -1}, only item 1 is selected and the row's
            // list becomes [item 1].
            if (listPositions != null && listPositions.size() >= helper.getAdapterPosition()) {
                int[] selectedindex = (int[]) listPositions.get(helper.getAdapterPosition());
                for (int j = 0; j < selectedindex.length; j++) {
                    if (selectedindex[j] != -1) {
                        items.get(j).setSelect(true);
                        selectedList.add(items.get(j));
                        selectedItemsByPosition.put(helper.getAdapterPosition(), selectedList);
                    } else {
                        items.get(j).setSelect(false);
                    }
                }
            }
            selectedItems.addAll(items);
            // The nested adapter shares the items list, so setSelect changes made here and in the
            // click listener show on its next redraw.
            NewFilterItemAdapter itemAdapter = new NewFilterItemAdapter(items);
            GridLayoutManager layoutManager = new GridLayoutManager(GalriTiaApplication.getContext(), 4);
            // In a 4-span grid, the title length picks the width: over 17 characters takes the
            // full row, 11 to 17 take 3, 6 to 10 take 2, and under 6 take 1. Two 8-character
            // titles therefore share one row.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    String title = items.get(position).getTitle();
                    int length = title.length();
                    if (length > 17) {
                        return 4;// 若大于类目，单独占一行
                    } else if (length > 10) {
                        return 3;// 通过比较文字长度指定 item 跨度
                    } else if (length >= 6) {
                        return 2;// 通过比较文字长度指定 item 跨度
                    } else {
                        return 1;// 返回最小占位大小
                    }
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            itemAdapters.remove(recyclerView.getAdapter());
            recyclerView.setAdapter(itemAdapter);
            itemAdapters.add(itemAdapter);
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // A click toggles the item and writes the change to both listPositions and
                    // selectedItemsByPosition. Without listPositions, nothing changes.
                    if (listPositions == null) {
                        return;
                    }
                    ProductNewMatchBean.DifficultBean.ItemBean itemBean = items.get(position);
                    int[] selectedindex = (int[]) listPositions.get(helper.getAdapterPosition());
                    // On deselect, the marker becomes -1 and the item leaves the row list. If the
                    // list is then empty, the row's map entry is dropped.
                    if (itemBean.isSelect()) {
                        itemBean.setSelect(false);
                        selectedindex[position] = -1;
                        listPositions.put(helper.getAdapterPosition(), selectedindex);
                        selectedList.remove(itemBean);
                        if (selectedList.size() == 0) {
                            selectedItemsByPosition.remove(helper.getAdapterPosition());
                        }
                    }
                    else {
                        // Radio questions (is_radio exactly 1) clear every flag and marker first,
                        // so only the clicked item stays chosen. For example, markers {0, -1, 2}
                        // with a click on item 1 end as {-1, 1, -1}.
                        if (difficultBean.getIs_radio()!=null&&difficultBean.getIs_radio() == 1) {
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).setSelect(false);
                                selectedindex[i] = -1;
                                selectedList.clear();
                            }
                        }
                        itemBean.setSelect(true);
                        // The marker stores the item's own index, so convert reads any value other
                        // than -1 as selected.
                        selectedindex[position] = position;
                        listPositions.put(helper.getAdapterPosition(), selectedindex);
                        selectedList.add(itemBean);
                        selectedItemsByPosition.put(helper.getAdapterPosition(), selectedList);
                    }
                    // Only the nested list is redrawn; the outer row is not bound again.
                    itemAdapter.notifyDataSetChanged();
                }
            });
        }
    }
}
