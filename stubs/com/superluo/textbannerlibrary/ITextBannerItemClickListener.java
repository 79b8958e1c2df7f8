// Stand-in for TextBannerView's item click listener (com.superluo.textbannerlibrary.ITextBannerItemClickListener),
// typed by the banner's item class as in the app's modified copy of the library.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener<T> {
    void onItemClick(T item, int index);
}
