/*
 * Static init registers the class, then typeDescriptor, then typeId, in a shared field list.
 * Generic access through D and B maps typeDescriptor to getType/setType and typeId to s0. l copies
 * the node into another pc7 project, c visits the type and then the children, and f0 sums the
 * sizes.
 */
package com.veltefen.aar.core;

import com.veltefen.aar.core.ah7;
import com.veltefen.aar.core.bg7;
import com.veltefen.aar.core.pc7;
import com.veltefen.aar.core.rc7;
import com.veltefen.aar.core.sc7;
import com.veltefen.aar.core.sh7;
import com.veltefen.aar.core.vd7;
import com.veltefen.aar.core.wd7;
import com.veltefen.aar.core.xc7;

import java.util.ArrayList;
import java.util.List;

/**
 * Node with a lazily created type child and a child list returned by s0().
 */
public class TypeAttribute
    extends bg7
{

    public final static wd7 typeDescriptor = new wd7(TypeAttribute.class, "type", sh7.class, true, false);
    public final static vd7 typeId = p0(TypeAttribute.class);
    private final static List fieldList ;
    private sh7 typeValue = null;

    static {
        List pl = new ArrayList(3);
        o(TypeAttribute.class,pl);
        f(typeDescriptor,pl);
        f(typeId,pl);
        fieldList = Q(pl);
    }
    
	/**
	 * depth is ignored, so every depth gets the same list.
	 */
	public static List getFieldList(int depth) {  
        return fieldList ;
    }	
    
    public TypeAttribute (pc7 project) 
    {
        super(project);
        j0();
    }
    
    @Override
    public final int v() 
    {
        return 89;
    }

    @Override
    public int H() 
    {
        // This fixed 48 is the base that f0 adds child sizes to.
        return 48;
    }    

	@Override
	public final List B(vd7 id) 
	{
	        if (id == typeId) 
	            return s0();
	        return super.B(id);
	}    

    @Override  
    public sc7 l(pc7 project) 
    {
        TypeAttribute copy = new TypeAttribute(project);
        // The type is copied into the new project through m and the children through n, so the
        // copy does not share them with this node.
        copy.V(z(),s());

        copy.setType((sh7)m(project,getType()));	
        copy.s0().addAll(n(project,s0()));
        return copy;
    }    
    
    @Override
    public final boolean c0(rc7 visitor, Object obj) 
    {
        return visitor.x(this,obj);
    }
    
    @Override
    public void c(xc7 visitor) 
    {
        // The type and the children are visited only when m1 returns true; v runs either way.
        if(visitor.m1(this)) 
        {
            d(visitor,getType());
            e(visitor,h1);
        }
        visitor.v(this);
    }
    
    @Override
    public final vd7 q0() 
    {
	return typeId;
    }

    @Override
    public final List G(int depth) 
    {
	return getFieldList(depth);
    }

    @Override
    public final sc7 D(wd7 descriptor, boolean get, sc7 value) 
    {
        if (descriptor == typeDescriptor) 
        {
            if (get) 
                return getType();
            setType((sh7)value);
            return null;
        }
        return super.D(descriptor,get,value);
    }
    
    @Override
    public int f0() 
    {
	// Checking typeValue avoids creating the default type just to measure. For example, with no
	// type yet and h1 null the result is 48; with a type whose f0 is 10 and h1.a() equal to 3 it
	// is 48+10+3=61.
	int len = H()+(typeValue==null ? 0:getType().f0());
	sc7.a sub = h1;
	return len + (sub!=null ? sub.a() : 0);
    }

    @Override
    public List s0()
    {
        return h1;
    }
    
    /**
     * Returns the type child, creating a default ah7 on first access.
     */
    public sh7 getType() 
    {
        if (typeValue == null) 
        {
            synchronized(this) 
            {
                // The second check, inside the lock, keeps concurrent first calls from creating
                // more than one ah7.
                if (typeValue == null) 
                {
                    M();
                    // M() runs before creation, then J registers the new ah7, built from Z0, under
                    // typeDescriptor.
                    J(typeValue = new ah7(Z0),typeDescriptor);
                }
            }
        }
        return typeValue;
    }

    /**
     * Replaces the type child; null is rejected.
     */
    public void setType(sh7 value) 
    {
        if (value == null) 
            throw new IllegalArgumentException();
        sh7 old = typeValue;
        // N sees the old and new values before the field changes, and K sees them after; old is
        // null if no type was ever created.
        N(old,value,typeDescriptor);
        typeValue = value;
        K(old,value,typeDescriptor);
    }    
    
    
}
