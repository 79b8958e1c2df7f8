package com.veltefen.aar.core;

import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.el.VariableMapper;

/**
 * Adapts the ELContext VariableMapper to a ElContext Binding so variables can be set.
 */
public class VariableMapperAdapter extends VariableMapper
{
	/**
	 * The binding being adapted.
	 */
	private final ElContext.Binding binding;
	
	/**
	 * Create an instance that adapts a ElContext Binding.
	 * @param binding The binding to adapt.
	 */
	public VariableMapperAdapter(ElContext.Binding binding)
	{
		this.binding = binding;
	}

	@Override
	public ValueExpression resolveVariable(String name)
	{
		Object value = ElContext.Binding.getVariables(binding).lookup(name);
		// A variable whose value is null is reported as unresolved.
		if(value == null)
			return null;
		else
			{
			    ExpressionFactory factory = ElContext.getExpressionFactory();
			    
			    // The expected type is the value's runtime class.
			    return factory.createValueExpression(value, value.getClass());
			}
	}

	@Override
	public ValueExpression setVariable(String name, ValueExpression expression)
	{
		// The previous mapping is resolved before the put so it can be returned. The new
		// expression is evaluated now and only its value is stored.
		ValueExpression ve = resolveVariable(name);
		ElContext.Binding.getVariables(binding).put(name, expression == null ? null : expression.getValue(binding));
		return ve;
	}
}
