/*
 * Builds the default option set for the jdt.core preference node and records which keys were
 * touched. configure fills one map with fixed compiler, builder and classpath values, overlays
 * every entry from OptionsProvider, then adds code-complete values, which override any provider
 * entry with the same key. Each resulting pair is written to the node and added to the engine's
 * shared changedKeys set. Finally it records in the engine's dependentKeys map which specific
 * annotation-newline options each combined option expands to.
 */
package com.veltefen.aar.core;

import java.util.Map;
import java.util.Set;

public class JavaFormatterDefaults extends FormatterPreferencesBase {
    // Maps each combined annotation option to the specific options it stands for.
    private void addAnnotationNewLineKeys() {
        // This writes into the engine-wide map, so a later put for the same key replaces the
        // earlier array, and calling this again leaves the same two entries.
        Map<String, String[]> dependentKeys = Engine.instance().dependentKeys;
        // The member form covers four targets; the general form below adds local variables and
        // parameters, for six.
        dependentKeys.put("org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_member", new String[]{"org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_field", "org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_method", "org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_package", "org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_type"});
        dependentKeys.put("org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation", new String[]{"org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_field", "org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_method", "org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_package", "org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_type", "org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_local_variable", "org.greenrobot.eclipse.jdt.core.formatter.insert_new_line_after_annotation_on_parameter"});
    }

    @Override
    public void configure() {
        // This set is shared engine state, and this method only adds to it, so repeated calls
        // accumulate keys.
        Set<String> changedKeys = Engine.instance().changedKeys;
        // A later put with an equal key overwrites an earlier one, so the order of the three
        // groups below decides which value wins.
        Map factory = new MapFactory().create();
        factory.put("org.greenrobot.eclipse.jdt.core.compiler.debug.localVariable", "generate");
        factory.put("org.greenrobot.eclipse.jdt.core.compiler.codegen.unusedLocal", "preserve");
        factory.put("org.greenrobot.eclipse.jdt.core.compiler.taskTags", "TODO,FIXME,XXX");
        factory.put("org.greenrobot.eclipse.jdt.core.compiler.taskPriorities", "NORMAL,HIGH,NORMAL");
        factory.put("org.greenrobot.eclipse.jdt.core.compiler.taskCaseSensitive", "enabled");
        factory.put("org.greenrobot.eclipse.jdt.core.compiler.doc.comment.support", "enabled");
        factory.put("org.greenrobot.eclipse.jdt.core.compiler.problem.forbiddenReference", "error");
        factory.put("org.greenrobot.eclipse.jdt.core.builder.resourceCopyExclusionFilter", "");
        factory.put("org.greenrobot.eclipse.jdt.core.builder.invalidClasspath", "abort");
        factory.put("org.greenrobot.eclipse.jdt.core.builder.duplicateResourceTask", "warning");
        factory.put("org.greenrobot.eclipse.jdt.core.builder.cleanOutputFolder", "clean");
        factory.put("org.greenrobot.eclipse.jdt.core.builder.recreateModifiedClassFileInOutputFolder", "ignore");
        factory.put("org.greenrobot.eclipse.jdt.core.computeJavaBuildOrder", "ignore");
        factory.put("org.greenrobot.eclipse.jdt.core.incompleteClasspath", "error");
        factory.put("org.greenrobot.eclipse.jdt.core.circularClasspath", "error");
        factory.put("org.greenrobot.eclipse.jdt.core.incompatibleJDKLevel", "ignore");
        factory.put("org.greenrobot.eclipse.jdt.core.classpath.exclusionPatterns", "enabled");
        factory.put("org.greenrobot.eclipse.jdt.core.classpath.multipleOutputLocations", "enabled");
        factory.put("org.greenrobot.eclipse.jdt.core.classpath.outputOverlappingAnotherSource", "error");
        // The encoding key is marked as changed without any value being put in the map or the
        // node.
        changedKeys.add("org.greenrobot.eclipse.jdt.core.encoding");
        // Provider options replace the fixed values above on equal keys but are themselves
        // replaced by the code-complete values below. Each key is recorded as changed here and
        // again when it is written to the node.
        for (Map.Entry entry : (Set<Map.Entry>) OptionsProvider.options().entrySet()) {
            String key = (String) entry.getKey();
            factory.put(key, entry.getValue());
            changedKeys.add(key);
        }
        factory.put("org.greenrobot.eclipse.jdt.core.javaFormatter", "org.greenrobot.eclipse.jdt.core.defaultJavaFormatter");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.visibilityCheck", "disabled");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.deprecationCheck", "disabled");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.forceImplicitQualification", "disabled");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.fieldPrefixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.staticFieldPrefixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.staticFinalFieldPrefixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.localPrefixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.argumentPrefixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.fieldSuffixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.staticFieldSuffixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.staticFinalFieldSuffixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.localSuffixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.argumentSuffixes", "");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.forbiddenReferenceCheck", "enabled");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.discouragedReferenceCheck", "disabled");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.camelCaseMatch", "enabled");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.substringMatch", "enabled");
        factory.put("org.greenrobot.eclipse.jdt.core.codeComplete.suggestStaticImports", "enabled");
        factory.put("org.greenrobot.eclipse.jdt.core.timeoutForParameterNameFromAttachedJavadoc", "50");
        // All collected defaults go to this single node.
        PreferenceNode node = PreferenceRegistry.INSTANCE.node("org.greenrobot.eclipse.jdt.core");
        for (Map.Entry entry2 : (Set<Map.Entry>) factory.entrySet()) {
            String key2 = (String) entry2.getKey();
            // The cast requires every value, including those copied from OptionsProvider, to be a
            // String. Any other type throws ClassCastException here, after earlier keys were
            // already written to the node.
            node.put(key2, (String) entry2.getValue());
            changedKeys.add(key2);
        }
        // This runs last and touches only dependentKeys, not the node or changedKeys.
        addAnnotationNewLineKeys();
    }
}
