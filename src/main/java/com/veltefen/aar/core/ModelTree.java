/*
 * Swing tree built from the root returned by an ss2 model's u1(). Node labels come from dh2.n0()
 * for dh2 values and from toString() otherwise. setModelFrom swaps in a fresh DefaultTreeModel.
 */
package com.veltefen.aar.core;

import com.veltefen.aar.core.dh2;
import com.veltefen.aar.core.ss2;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

public class ModelTree extends JTree
{
    public ModelTree(ss2 model) {
        super(model.u1());
    }
    
	public String convertToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) 
	{
		Object data = value; 
        if(data instanceof dh2) {
        	return ((dh2)data).n0();
        } else {
        	// A null value would throw NullPointerException here, since toString is called
        	// directly.
        	return data.toString();
        }
    }

    @Override
    public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        return convertToText(value, selected, expanded, leaf, row, hasFocus);
    }

    public void setModelFrom(ss2 model)  {
        this.setModel(new DefaultTreeModel(model.u1()));
        this.invalidate() ;  
    }
}
