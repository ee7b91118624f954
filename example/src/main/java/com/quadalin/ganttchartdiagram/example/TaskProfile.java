/*
 * Names the client's profile, stereotypes and tags, and reads and writes «Task» tags on elements
 * through StereotypesHelper. Each accessor looks up «Task» anew in the element's project, so
 * define must have run in that project first. Tags hold lists: get returns only the first value,
 * while set and add write through to the list.
 */
package com.quadalin.ganttchartdiagram.example;

import com.quadalin.magicdraw.core.Project;
import com.quadalin.uml2.ext.jmi.helpers.StereotypesHelper;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Diagram;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;

import java.util.List;

/**
 * The client's profile: the «Task» stereotype with its tags, and the «TaskChart» stereotype whose tags keep a chart's
 * entries and hidden entries.
 */
public final class TaskProfile {

    public static final String PROFILE = "Tasks";
    public static final String TASK = "Task";
    public static final String CHART = "TaskChart";
    public static final String START = "start";
    public static final String END = "end";
    public static final String COMPLETION = "completion";
    public static final String SUBTASKS = "subtasks";
    public static final String ENTRIES = "entries";
    public static final String HIDDEN_ENTRIES = "hiddenEntries";

    private TaskProfile() {
    }

    /**
     * Defines the profile in the project, as loading the client's profile file does.
     */
    public static void define(Project project) {
        // «Task» gets the four task tags; «TaskChart» applies to diagrams and holds the chart's
        // entries and hidden entries.
        StereotypesHelper.createStereotype(project, PROFILE, TASK, START, END, COMPLETION, SUBTASKS);
        StereotypesHelper.createStereotype(project, PROFILE, CHART, Diagram.class, ENTRIES, HIDDEN_ENTRIES);
    }

    public static Stereotype task(Element element) {
        // Looked up by name in the element's project, so one stereotype serves every task in that
        // project.
        return StereotypesHelper.getStereotype(Project.getProject(element), TASK, PROFILE);
    }

    public static Object get(Element task, String tag) {
        List<?> values = StereotypesHelper.getStereotypePropertyValue(task, task(task), tag);
        // An empty tag, such as an unset start date, gives null; otherwise the first of possibly
        // several values is returned.
        return values.isEmpty() ? null : values.get(0);
    }

    public static void set(Element task, String tag, Object value) {
        // Writes value as the tag's content; indent and move pass whole lists here.
        StereotypesHelper.setStereotypePropertyValue(task, task(task), tag, value);
    }

    public static void add(Element task, String tag, Object value) {
        // Differs from set only by the extra true flag; indent uses it to add one task to a
        // subtasks list.
        StereotypesHelper.setStereotypePropertyValue(task, task(task), tag, value, true);
    }
}
