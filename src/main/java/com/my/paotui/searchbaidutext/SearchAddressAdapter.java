/*
 * Binds AMap PoiItem search results to rows, showing each item's title and snippet. When userInput
 * is non-empty, the first occurrence of it in the title is wrapped in a green font tag and
 * rendered with Html.fromHtml. setSelectPosition changes that text and redraws every row.
 */
package com.my.paotui.searchbaidutext;

import android.text.Html;
import android.text.Spanned;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telvivik.baselib.utils.EmptyUtils;
import com.my.paotui.R;

import java.util.List;

public class SearchAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Starts empty, so titles are shown plain until setSelectPosition supplies text.
     */
    private String userInput = "";
    public SearchAddressAdapter(List<PoiItem> search_result) {
        super(R.layout.paotui_item_address_info,search_result);
    }
    /**
     * Stores the text to highlight; notifyDataSetChanged rebinds all rows so existing rows pick up
     * the new highlight.
     */
    public void setSelectPosition(String userInput) {
        this.userInput =userInput;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        String title = item.getTitle();
        if(EmptyUtils.isEmpty(userInput)){
            helper.setText(R.id.tv_title,title);
        }else{
            try {
                if(title!=null&&title.contains(userInput)){
                    int start = title.indexOf(userInput);
                    int length = userInput.length();
                    // Example: title "Central Park" with userInput "Park" gives start 8 and length
                    // 4, producing "Central <font color=#19ad19>Park</font>" with an empty tail.
                    String s = title.substring(0, start) + "<font color=#19ad19>" + title.substring(start, start + length) + "</font>" + title.substring(start + length);
                    Spanned spanned  = Html.fromHtml(s);
                    helper.setText(R.id.tv_title,spanned);
                }else{
                    helper.setText(R.id.tv_title,title);
                }

            } catch (Exception e) {
                e.printStackTrace();
                helper.setText(R.id.tv_title,title);
            }
        }
        // The snippet is set on every bind, whether or not the title was highlighted.
        helper.setText(R.id.tv_message,item.getSnippet());
    }
}
