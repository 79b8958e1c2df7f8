package com.veltefen.aar.core;

import java.util.Stack;

/**
 * Scans the ast to determine the free and定义的变量.
 */
public class VariableScanner extends Visitor {

	/**
	 * All symbols referenced.
	 */
	private SymbolSet symbols;

	/**
	 * Stack of all currently enclosing scopes.
	 */
	private Stack<SymbolSet> scopes;

	/**
	 * Symbols defined by the scanned function.
	 */
	private SymbolSet definedSymbols;

	/**
	 * Symbols referenced that are not defined.
	 */
	private SymbolSet freeSymbols;

	/**
	 * Always returns false; all three method-scope visit overrides return this value.
	 */
	private boolean skipNode(MethodScope fn)
	{
		return false;
	}

	/**
	 * Record a symbol as possible free.
	 *
	 * @param symbol The symbol to record.
	 */
	private void recordSymbol(BlockScope symbol)
	{
		if(symbol != null && symbol.isValid())
			symbols.add(symbol);
	}

	/**
	 * Record all symbols of the given block as possible free.
	 *
	 * @param block The block to record.
	 */
	private void recordAll(Block block)
	{
		BlockScope[] list = block.symbols;
		int size = list == null? 0 : list.length;

		for(int i = 0;i < size;++i)
			recordSymbol(list[i]);
	}

	/**
	 * Promote a definite declaration of symbol, removing conflicting symbols from their
	 * existing domain.
	 * @param symbol A definite declaration symbol.
	 */
	private void promoteSymbol(BlockScope symbol)
	{
		// Walks the set's backing array directly, so empty slots show up as null and are skipped.
		Object[] list = symbols.values;

		for(int i = 0;i < list.length;++i)
			{
			   	BlockScope test = (BlockScope)list[i];

			   	if(test == null)
					continue;

				// Drop entries matching the declaration
				if(Symbol.matches(test, symbol))
					{
						symbols.remove(test);
					}
				else
				// Conflicting entries become free
				if(symbol.conflictsWith(test))
					{
						symbols.remove(test);
						freeSymbols.add(test);
					}
			}
	}

	/**
	 * Scan declarator list of FunctionNode for defined symbols.
	 * @param fn A FunctionNode.
	 * @param promote True to record the symbols as defined, false to record unbound ones as free.
	 */
	private void scanDeclarations(FunctionNode fn, boolean promote)
	{
		// A null declarator list gives zero iterations.
		Declarator[] list = fn.declarators;
		int size = list == null? 0 : list.length;

		for(int i = 0;i < size;++i)
			if(list[i].pattern instanceof ObjectPattern)
				{
					ObjectPattern bind = (ObjectPattern)list[i].pattern;
					for (int j = 0; j < bind.alternatives.length; j++) {
						Symbol s = bind.alternatives[j].symbol;
						if(s instanceof BlockScope &&  s.isValid())
							if(promote)
								{
									promoteSymbol((BlockScope)s);
									definedSymbols.add(s);
								}
							else
							if(s.isBound(true) != true)
							freeSymbols.add(s);
					}
				}
				else
			{
				Symbol symbol = list[i].pattern.symbol;

				if(symbol instanceof BlockScope &&  symbol.isValid())
					if(promote)
					{
						promoteSymbol((BlockScope)symbol);
						definedSymbols.add(symbol);
					}
					else
						if(symbol.isBound(true) != true)
							freeSymbols.add(symbol);
			}
	}

	/**
	 * Returns a list of all the symbols defined by the scanned function.
	 *
	 * @return A list of the defined symbols.
	 */
	public BlockScope[] getDefinedSymbols()
	{
		// The array is sized from the set's current count and filled by copyInto. An empty set
		// yields an empty array.
		BlockScope[] keys = new BlockScope[definedSymbols.size];
		definedSymbols.copyInto(keys);

		return keys;
	}

	/**
	 * Returns a list of all referenced symbols that were not defined by the scanned function.
	 */
	public BlockScope[] getFreeSymbols()
	{
		BlockScope[] keys = new BlockScope[freeSymbols.size];
		freeSymbols.copyInto(keys);

		return keys;
	}

	/**
	 * Returns all symbols encountered in the scanned function.
	 */
	public BlockScope[] getSymbols()
	{
		BlockScope[] keys = new BlockScope[symbols.size];
		symbols.copyInto(keys);

		return keys;
	}

	/**
	 * Every set is recreated here, so results from an earlier analyze call do not carry over.
	 */
	public void analyze(FunctionNode fn, Context2 context)
	{
		symbols = new SymbolSet();
		scopes = new Stack<SymbolSet>();
		definedSymbols = new SymbolSet();
		freeSymbols = new SymbolSet();

		// The traversal must run first: promoting the declarators afterwards removes or frees the
		// references it collected.
		fn.traverse(this, context);

		// Record the declarators as defined symbols
		scanDeclarations(fn, true);
	}

	@Override
	public boolean visitFunction(FunctionNode node, Context2 context) {
		// The enclosing set is saved and the nested body collects into a fresh set. The nested
		// declarations are scanned without promotion, so only their unbound symbols become free.
		scopes.push(symbols);
		SymbolSet outer = symbols = new SymbolSet();
		node.body.traverse(this, context);
		scanDeclarations(node, false);

		symbols = scopes.pop();

		// Symbols collected in the nested body are merged into the enclosing set.
		for(Object p: outer.values)
			if(p != null)
				symbols.add(p);
		// Clauses are traversed after the enclosing set is restored, so their symbols are recorded
		// in the outer set.
		Clause[] cls = node.clauses;
		int len = (cls == null)? 0 : cls.length;
		for (int i = 0; i < len; i++) {
			cls[i].traverse(this, context);
		}
		// Returning false reports the node as handled here, since the body and clauses were
		// traversed above.
		return false;
	}

	@Override
	public boolean visitClassMethodScope(MethodScope node, ClassBody arg) {
		return skipNode(node);
	}

	@Override
	public boolean visitUnitMethodScope(MethodScope node, UnitContext arg) {
		return skipNode(node);
	}

	@Override
	public boolean visitMethodScope(MethodScope node, Context2 arg) {
		return skipNode(node);
	}

	@Override
	public void endVisitDeclaration(Declaration node, Context2 context) {
		Block scope = node.block;
		if(scope != null)
			recordAll(scope);
		super.endVisitDeclaration(node, context);
	}

	@Override
	public void endVisitStatement(Statement scope, Context2 context) {
		Block ctx = scope.block;

		if(ctx != null)
			recordAll(ctx);

		super.endVisitStatement(scope, context);
	}

	@Override
	public void endVisitAssignment(Assignment ex, Context2 context) {
		// recordSymbol ignores a null or invalid target symbol.
		recordSymbol((BlockScope)ex.target.symbol);

		super.endVisitAssignment(ex, context);
	}
}
