package com.quadalin.ganttchartdiagram.actions;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.actions.base.DefaultGanttChartAction;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;

import javax.swing.KeyStroke;

/**
 * Abstract class for all actions that are used in gantt chart.
 * 
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public abstract class GanttEntryAction extends DefaultGanttChartAction {

  /**
   * Constructor with id, name (the name of a button or menu), key stroke and description.
   * 
   * @param id action id.
   * @param name name <code>Action.NAME</code>.
   * @param keyStroke key stroke <code>Action.ACCELERATOR_KEY</code>.
   * @param desc description <code>Action.SHORT_DESCRIPTION</code>.
   */
  public GanttEntryAction(String id, String name, KeyStroke keyStroke, String desc) {
    // Subclasses are bound to one entry each, through the abstract getEntry and setEntry.
    super(id, name, keyStroke, desc);
  }

  /**
   * Constructor with id, name (the name of a button or menu) and key stroke.
   * 
   * @param id action id.
   * @param name name <code>Action.NAME</code>.
   * @param keyStroke key stroke <code>Action.ACCELERATOR_KEY</code>.
   */
  public GanttEntryAction(String id, String name, KeyStroke keyStroke) {
    // When no description is supplied, an empty string is passed rather than null.
    this(id, name, keyStroke, "");
  }

  /**
   * Constructor with id and name (the name of a button or menu).
   * 
   * @param id action id.
   * @param name name <code>Action.NAME</code>.
   */
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public GanttEntryAction(String id, String name) {
    // This calls the two-argument super constructor directly instead of this(...), so the key
    // stroke and description are left to the superclass.
    super(id, name);
  }

  /**
   * Gets gantt entry.
   * 
   * @return entry.
   */
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public abstract AbstractModelGanttEntry getEntry();

  /**
   * Sets gantt entry.
   * 
   * @param entry entry.
   */
  @Deprecated
  @InternalApi(reason = "No Magic internal API. This code can change without any notification.")
  public abstract void setEntry(AbstractModelGanttEntry entry);
}
