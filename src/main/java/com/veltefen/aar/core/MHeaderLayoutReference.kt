/*
 * Wraps an adapter's mHeaderLayout as a bound, mutable Kotlin property reference whose get and set
 * act on the stored receiver.
 */
package com.veltefen.aar.core

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

class MHeaderLayoutReference(adapter: BaseQuickAdapter<*, *>) : MutablePropertyReference0Impl(adapter, BaseQuickAdapter::class.java, "mHeaderLayout", "getMHeaderLayout()Landroid/widget/LinearLayout;", 0) {
	override fun get(): Any? {
		return (this.receiver as BaseQuickAdapter<*, *>).mHeaderLayout
	}

	/**
	 * A non-null value that is not a LinearLayout throws ClassCastException.
	 */
	override fun set(value: Any?) {
		(this.receiver as BaseQuickAdapter<*, *>).mHeaderLayout = value as LinearLayout?
	}
}
