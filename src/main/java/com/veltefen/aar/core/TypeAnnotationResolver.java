package com.veltefen.aar.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
* 支持类型注释。
 *
*/
public class TypeAnnotationResolver extends ExpressionVisitor
{
  // Factory for new nodes
  private Environment2 context;

  // Expression to hold one result
  private Expression result;

  // True iff any annotations were added
  private boolean changed;

  // The current model
  private TypeState typeState;

  public TypeAnnotationResolver( Environment2 context ) {
    super();
    // All replacement nodes are created through this context.
    this.context = context;
  }


  /**
   * rewrite( typeState, expr) - re-writes 'expr' based on 'state',
   *
   *  Returns 'expr' itself if nothing changed.
   *
   *  Otherwise, a new expression object with 'changed' annotations is returned.
   *
   */
  private Expression rewrite( TypeState state, Expression expr ) {
    // UNRESOLVED returns the original expression untouched and leaves changed as it was.
    if ( state == TypeState.UNRESOLVED)
        return expr;

    this.typeState = state;

    // A visitor that builds a replacement leaves it in result. Null means nothing changed.
    scan( this, expr );

    Expression result = this.result;
    if ( result == null)
        return expr;

    // Clearing result lets the next rewrite start empty. changed stays true so the enclosing node
    // knows to rebuild.
    this.changed = true;
    this.result = null;
    return result;
  }


  /**
   * Restores changed and typeState but not result, so a replacement built in the try block
   * survives the finally.
   */
  private void copyStateFrom( TypeAnnotationResolver other) {
    this.changed = other.changed;
    this.typeState = other.typeState;
  }


  private
  TypeAnnotationResolver saveState(  )
  {
    // This snapshot keeps the parent's typeState for later reads. result and changed are then
    // cleared so nested work starts fresh.
    TypeAnnotationResolver saved = new TypeAnnotationResolver( this.result, this.changed, this.typeState);

    this.result = null;
    this.changed =false;

    return saved;
  }



  @Override
  public
  boolean visitNewArray( ErrorType ex )
  {
    // Saving first and restoring in finally stops a nested rewrite from leaking its typeState or
    // changed flag into the parent.
    TypeAnnotationResolver saved = saveState() ;
    try
    {
      int dimensionCount = ex.dimensionCount;
      ExpressionNode [][] expressionNodes = new ExpressionNode[dimensionCount][];
      TypeState current = this.typeState;

      // one set of annotations per dimension
      for(int i=0; i < dimensionCount; i++,current = current.next()  ) {

        TypeAnnotationInfo [] infos = current.forAnnotations( ex.typeAnnotations);

        if (infos != TypeState.EMPTY_ANNOTATIONS)
        {
           // convert the infos into expression nodes...
           expressionNodes[i] = TypeAnnotationUtil.toExpressionNodes( infos, this.context, null);
           this.changed = true;
        }
        else {
          // Dimensions without annotations still get a non-null entry for flatten.
          expressionNodes[i] = AbstractSymbol.EMPTY_TYPE_REFS ;
        }
      }


      //
      // rewrite the underlying expression model
      //
      Expression expression = rewrite( current, ex.getExpression());

      //
      // if we had changed, reassign new type annotations & reference
      //
      if (this.changed ) {
        // The array node is rebuilt only when a dimension or the element expression changed.
        this.result = context.newArrayType( expression, dimensionCount, ExpressionNodeUtil.flatten( expressionNodes ));
      }

      //
      // children are not visited: the rewrite above covers them
      return false;
     }
    finally
    {
       copyStateFrom( saved) ;
    }
  }

  @Override
  public
  boolean visitNewClass( Block ex )
  {
    TypeAnnotationResolver saved = saveState() ;
    try
    {
      // handle the type..
      TypeAnnotationInfo [] infos = this.typeState.forAnnotations( ex.typeAnnotations);
      ExpressionNode [] typeAnnotations = AbstractSymbol.EMPTY_TYPE_REFS;
      if ( infos != TypeState.EMPTY_ANNOTATIONS)
      {
         // convert the infos into expression nodes...
         typeAnnotations = TypeAnnotationUtil.toExpressionNodes( infos, this.context, null);
         this.changed = true;
      }

      //
      // re-write the annotations on the  arguments
      //
      Expression [] arguments = ex.getArguments();
      Expression [] newArgs = new Expression[ arguments.length];
      for( int i=0; i < arguments.length; i++) {
          // Reads saved.typeState because each rewrite overwrites this.typeState. Using
          // this.typeState would give argument i the state left by argument i-1.
          newArgs[i] = rewrite( saved.typeState.forArgument( i), arguments[i]) ;
      }

      if (this.changed ) {
        //
        // Generate a copy, with the annotations...
        result = context.newClass(  ex.getName(), newArgs, ex.getFlags(), typeAnnotations);
      }

      //
      // children are not visited: the rewrite above covers them
      return false;
    }
    finally
    {
       copyStateFrom( saved) ;
    }
  }


  /**
   * Selections are handled like identifiers.
   */
  @Override
  public
  boolean visitSelect( QualifiedSymbol s )
  {
    return visitIdentifier(s);
  }

  @Override
  public
  boolean visitIdentifier( Symbol ex)
  {
    // Does not save state. It only sets result, and the caller's rewrite records the change.
    TypeAnnotationInfo [] infos = this.typeState.forAnnotations( ex.typeAnnotations);
    if (  infos != TypeState.EMPTY_ANNOTATIONS) {
       Environment2 context = this.context;
       this.result = context.annotateSymbol( ex, TypeAnnotationUtil.toExpressionNodes( infos, context, null));
    }
    return false;
  }


  @Override
  public
  boolean visitClassBinding(ClassBinding binding) {
    return visitIdentifier(binding);
  }

  @Override
  public
  boolean visitMemberReference( MemberRef ex )
  {
    Expression receiver = ex.receiver;
    TypeAnnotationResolver saved = saveState() ;
    try
    {
      // resolve the receiver
      receiver = (null != receiver )?  rewrite( saved.typeState.forReceiver(), receiver) :  receiver;

      // Taken from saved because the receiver rewrite replaced this.typeState. If nothing changed
      // and no annotations apply, result stays null and the original node is kept.
      TypeAnnotationInfo [] infos = saved.typeState.forAnnotations( -1 );
       if (this.changed || infos != TypeState.EMPTY_ANNOTATIONS) {

        Expression [] typeArgs = ex.typeArguments;

        // Replaces entire memberReference, with a new receiver...
        if ( infos != TypeState.EMPTY_ANNOTATIONS) {
          ExpressionNode [] typeAnnotations = TypeAnnotationUtil.toExpressionNodes( infos, this.context, null);
          result = this.context.annotateMemberReference( ex.name, ex.kind, receiver, typeArgs, ex.flags, typeAnnotations);
        }
        else {
          result = this.context.memberReference( ex.name, ex.kind, receiver, typeArgs, ex.flags);
        }
       }
     }
    finally
    {
       copyStateFrom( saved) ;
    }

    return false;

  }

  // nothing to annotate here
  @Override
  public
  boolean visitTypeParameter( TypeParameter ex )
  {
    return false;
  }

  // nothing to annotate here
  @Override
  public
  boolean visitUnannotated( UnannotatedNode ex )
  {
    return false;
  }

  /**
   * Applies the given eea data to populate a type info for 'type' locals
   * @param varSymbol
   * @param resolver
   * @param context
   */
  public static
  void resolveLocal( VarSymbol varSymbol, TypeResolver resolver, Environment2 context ) {
    char[] id = varSymbol.getNameChars();
    // With no name, falls back to the declared type's source text.
    if ( id == null) {
      Expression type = varSymbol.type;
      if (type != null )
         id = type.getSourceChars();
    }

    TypeState state = resolver.resolveVarType(  varSymbol.owner, id, context);

    TypeAnnotationResolver resolver2 = new TypeAnnotationResolver( context );
    // If the state is UNRESOLVED, setTypeState returns false and the declared type is kept.
    if ( resolver2.setTypeState( state ) ) {
      varSymbol.type = resolver2.castResult( varSymbol.type, Expression.class );
    }

  }


  /**
   *
   * Applies type annotations to a method of 'context'
   *
   * @param method - the compiler representation of the method (with type attributes to augment).
   * @param context - the compilation context
   */
  public static void resolveMethod( MethodNode method,
                                    TypeResolver resolver,
                                    Environment2 context )
  {
    char[] id = method.getNameChars();
    if ( id == null)
        id = method.getSourceChars();

    // skip out if none
    TypeState state = resolver.resolveMethodType( method.declaringSymbol, id, context);
    // Both null and UNRESOLVED mean there is no data, and the method is left as is.
    if (state == null || state == TypeState.UNRESOLVED)
        return;

    // One resolver is reused for every slot. setTypeState clears result and changed between them.
    TypeAnnotationResolver resolver2 = new TypeAnnotationResolver( context );

    ClassBinding[] throwzs = method.bindings;

    for ( short i = 0; i < throwzs.length; i++ )
    {
      // Method bindings use forIndex(false, i), while class bindings use forIndex(true, i).
      if ( resolver2.setTypeState( state.forIndex( false,  i ))  )
        throwzs[i] = resolver2.castResult( throwzs[i], ClassBinding.class );
    }

    // resolve the return type (if we actually have one)
    if ( !method.isEmpty() && resolver2.setTypeState( state.forResult())) {
        method.expression = resolver2.castResult( method.expression, Expression.class);
    }

    // resolve the argument types
    Expression[] arguments = method.arguments;
    for ( short i = 0; i < arguments.length; i++ )
    {
      if ( resolver2.setTypeState( state.forElement( i )) )
          arguments[i] = resolver2.castResult ( arguments[i], Expression.class );
    }
  }


  /** apply the type annotations to the class referenced by classRef. */
  public static
  void applyTypeAnnotations( ClassRef classRef, TypeResolver resolver, Environment2 context ) {

    TypeState state = resolver.resolveClassType(  context);
    if (state != null && (state != TypeState.UNRESOLVED)) {
      TypeAnnotationResolver resolver2 = new TypeAnnotationResolver( context );
      //
      // resolve the bindings
      //
      ClassBinding[] throwzs = classRef.getBindings();

      for ( int i = 0; i < throwzs.length; i++ )
      {
        if ( resolver2.setTypeState( state.forIndex( true, i ))  )
            throwzs[i] = resolver2.castResult( throwzs[i], ClassBinding.class);
      }
    }

    // keep the resolver on the class reference
    classRef.typeResolver = resolver;
  }


  /**
   * Loads the type annotations for 'classRef' from the directory or archive at 'loadFrom'
   */
  public static void loadTypeAnnotations( ClassRef classRef, String loadFrom) {

    ZipFile zip = null;
    try
    {
       File file = new File( loadFrom);

        // the '.eea' file OPTIONALLY exists
        // If it does, we use it; otherwise, we just don't load any type data
       if ( file.exists() )
       {
           String className = String.valueOf( classRef.getName());

          // For example, class a.b.C maps to a/b/C.eea, either under the directory or as an entry
          // in the archive.
          String resourceName = new StringBuilder().append( className.replace( '.', '/')).append( ".eea").toString();
          InputStream in;
          if ( file.isDirectory() ) {
            in = new FileInputStream( new StringBuilder().append( loadFrom).append( '/').append( resourceName).toString());
          }
           else
          {
            zip = new ZipFile( loadFrom);
            ZipEntry zipEntry = zip.getEntry( resourceName);
            // A missing archive entry returns quietly, and finally still closes the archive.
            if ( zipEntry == null)
              return;
            in = zip.getInputStream( zipEntry);
          }
          applyTypeAnnotations ( classRef, new TypeResolver( in, className),  classRef.environment);
       }
    }
    catch ( FileNotFoundException e)
    {
      // no annotation file: nothing to load
    }
    catch ( IOException ex)
    {
      // Other I/O errors are logged with the class id, path and message, not rethrown.
      MessageLog log = classRef.context.getLog();
      String errorMessage = Messages.format( Messages.LOAD_FAILED,
                                             new String[] {String.valueOf( classRef.getId()), loadFrom, ex.getMessage()} );
       log.error(errorMessage);
    }
    finally
    {
        if ( zip != null)
        {
           try {
            zip.close();
          } catch ( IOException e)
          {
          }
        }
    }
  }

  public boolean setTypeState( TypeState typeState ) {
    // Resets the visitor and drops the last result. Returns false for UNRESOLVED so callers skip
    // castResult.
    reset();
    this.result =null;
    this.changed =false;

    this.typeState = typeState ;
    return typeState != TypeState.UNRESOLVED;
  }

  public <T extends Expression> T castResult( T expr, Class< ? extends T> exprClass) {
    scan( this, expr);
    // Keeps the original if nothing was produced or the replacement is not of the expected type.
    // For example, a ClassBinding slot never takes a plain Expression.
    T result = exprClass.isInstance( this.result )? exprClass.cast( this.result ): expr;
    return result;
  }


  /**
   * Used only by saveState for snapshots, so context stays null here.
   */
  private TypeAnnotationResolver( Expression result, boolean changed, TypeState typeState ) {
    super();
    this.result = result;
    this.changed = changed;
    this.typeState = typeState;
  }

}
