/*
 * Keeps a gantt chart's display options as properties in its diagram presentation element's
 * property manager and applies them to the chart component. configure() must run first: it seeds
 * missing defaults, lets the settings' configurators add their own properties and options panels,
 * and subscribes optionsListener so any change to the chart options re-runs apply(). register()
 * runs each time the component is built: it hooks the period painter, restores stored column
 * visibility and visible periods, and, when updateSettings is set, arranges for store() on close.
 * update() refreshes panels and toolbar before apply(), and getBoolean-based readers need the
 * configure() defaults to exist.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.PeriodBackgroundPainter;
import com.jidesoft.scale.Period;
import com.jidesoft.scale.ScaleArea;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.settings.GanttChartSettings;
import com.quadalin.ganttchartdiagram.ui.OptionsPanel;
import com.quadalin.magicdraw.properties.BooleanProperty;
import com.quadalin.magicdraw.properties.ChoiceProperty;
import com.quadalin.magicdraw.properties.Property;
import com.quadalin.magicdraw.properties.PropertyManager;
import com.quadalin.magicdraw.properties.StringProperty;

import java.awt.Color;
import java.awt.Graphics2D;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.CheckForNull;
import javax.swing.JPanel;
import javax.swing.table.TableColumn;

/**
 * Options and properties of a gantt chart, kept in its diagram presentation element's property manager:
 * the chart's own options (options panel, gridlines, today mark, custom period, hidden columns, visible periods),
 * and those the settings' options and properties configurators add.
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class GanttChartOptionsAndPropertiesManager
{
   /**
    * One day-precision pattern shared by toString and toDate, so stored custom period dates
    * round-trip; the time of day is dropped, so a parsed date falls at midnight in the default
    * time zone.
    */
   private static final String DATE_FORMAT = "yyyy-MM-dd";
   /**
    * Options whose changes trigger apply(); configure adds each of them just before listening, so
    * getProperty finds all six. Hidden columns and visible periods are not here: they are read
    * only in register.
    */
   private static final String[] CHART_OPTIONS = {GanttChartConstants.OPTION_EXPAND_OPTIONS_PANEL_ID,
      GanttChartConstants.OPTION_SHOW_HORIZONTAL_GRIDLINES_ID, GanttChartConstants.OPTION_MARK_TODAY_ID,
      GanttChartConstants.OPTION_CUSTOM_PERIOD_ID, GanttChartConstants.OPTION_CUSTOM_PERIOD_START_DATE_ID,
      GanttChartConstants.OPTION_CUSTOM_PERIOD_END_DATE_ID};

   private final GanttChartDiagram chart;
   private final boolean updateSettings;
   /**
    * Insertion-ordered, so getOptionsPanels returns panels in the order the options configurator
    * put them.
    */
   private final Map<Property, OptionsPanel> options = new LinkedHashMap<>();
   /**
    * A single listener instance for every chart option; a change re-applies overlay and gridlines
    * but does not refresh the options panels.
    */
   private final PropertyChangeListener optionsListener = event -> apply();
   private final PeriodBackgroundPainter periodsPainter = this::paintPeriods;
   /**
    * Guards the close listener, so repeated register calls after rebuilds add it once and store
    * runs once per close.
    */
   private boolean closeListenerAdded;

   /**
    * @param chart          the chart
    * @param updateSettings store the chart's state in its diagram when it is closed
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartOptionsAndPropertiesManager(GanttChartDiagram chart, boolean updateSettings)
   {
      this.chart = chart;
      this.updateSettings = updateSettings;
   }

   /**
    * Adds the options and properties missing in the diagram, and those of the settings' configurators.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void configure()
   {
      PropertyManager manager = getPropertyManager();
      // addMissing keeps any value already stored in the diagram, so these defaults only take
      // effect on a diagram lacking them.
      addMissing(manager, new BooleanProperty(GanttChartConstants.OPTION_EXPAND_OPTIONS_PANEL_ID, false));
      addMissing(manager, new BooleanProperty(GanttChartConstants.OPTION_SHOW_HORIZONTAL_GRIDLINES_ID, true));
      addMissing(manager, new BooleanProperty(GanttChartConstants.OPTION_MARK_TODAY_ID, false));
      addMissing(manager, new BooleanProperty(GanttChartConstants.OPTION_CUSTOM_PERIOD_ID, false));
      // Start and end both default to today, so the custom period has zero width until edited.
      addMissing(manager, new StringProperty(GanttChartConstants.OPTION_CUSTOM_PERIOD_START_DATE_ID, toString(new Date())));
      addMissing(manager, new StringProperty(GanttChartConstants.OPTION_CUSTOM_PERIOD_END_DATE_ID, toString(new Date())));
      GanttChartSettings.GanttChartOptionsConfigurator optionsConfigurator = chart.getSettings().getOptionsConfigurator(chart);
      if (optionsConfigurator != null)
      {
         optionsConfigurator.initialize(manager);
         optionsConfigurator.configureOptions(options);
      }
      GanttChartSettings.GanttChartPropertiesConfigurator propertiesConfigurator = getPropertiesConfigurator();
      if (propertiesConfigurator != null)
      {
         propertiesConfigurator.configureProperties(manager);
      }
      // Listeners are attached last, after every chart option is guaranteed to exist in the
      // manager.
      for (String id : CHART_OPTIONS)
      {
         getProperty(id).addPropertyChangeListener(optionsListener);
      }
   }

   /**
    * Lookup is by id only; an existing property wins even if its type differs from the default.
    */
   private static void addMissing(PropertyManager manager, Property property)
   {
      if (manager.getProperty(property.getID()) == null)
      {
         manager.addProperty(property);
      }
   }

   /**
    * Applies the options to the (re)built chart: its columns, periods and marks; from then on they follow their changes.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void register()
   {
      com.jidesoft.gantt.GanttChart ganttChart = chart.getChartComponent().getGanttChart();
      ganttChart.addPeriodBackgroundPainter(periodsPainter);
      // Widths are captured before column visibility is applied below, so they are those of the
      // freshly built table, keyed by column identifier under the diagram type id.
      Map<String, Integer> widths = new HashMap<>();
      for (TableColumn column : Collections.list(chart.getChartComponent().getTreeTable().getColumnModel().getColumns()))
      {
         widths.put(column.getIdentifier().toString(), column.getWidth());
      }
      GanttChartHelper.putColumnWidths(chart.getSettings().getDiagramTypeId(), widths);
      Property hiddenColumns = getProperty(GanttChartConstants.OPTION_HIDDEN_COLUMNS_ID);
      // instanceof is also false for null, so a diagram never stored leaves the columns as built.
      if (hiddenColumns instanceof ChoiceProperty)
      {
         GanttChartHelper.applyColumnVisibility(chart, ((ChoiceProperty) hiddenColumns).getChoices());
      }
      ScaleArea scaleArea = ganttChart.getScaleArea();
      List<Period> periods = scaleArea.getScaleModel().getPeriods();
      Property visiblePeriods = getProperty(GanttChartConstants.OPTION_VISIBLE_PERIODS_ID);
      if (visiblePeriods instanceof ChoiceProperty)
      {
         // Stored choices are period indices as strings: choices "0" and "2" pick the first and
         // third period of the scale model; a non-numeric or out-of-range choice throws.
         scaleArea.setVisiblePeriods(((ChoiceProperty) visiblePeriods).getChoices().stream()
            .map(index -> periods.get(Integer.parseInt(index))).collect(Collectors.toList()));
      }
      else
      {
         // Without stored periods, the component settings' visible periods are matched against the
         // chart's periods.
         scaleArea.setVisiblePeriods(GanttChartHelper.findMatchingPeriods(chart, chart.getSettings().getComponentSettings().getVisiblePeriods()));
      }
      if (updateSettings && !closeListenerAdded)
      {
         closeListenerAdded = true;
         chart.addPropertyChangeListener(event -> {
            if (GanttChartConstants.GANTTCHART_CLOSED.equals(event.getPropertyName()))
            {
               store();
            }
         });
      }
      // The properties configurator is initialized after columns and periods are set, and update()
      // then syncs panels, toolbar and chart.
      GanttChartSettings.GanttChartPropertiesConfigurator propertiesConfigurator = getPropertiesConfigurator();
      if (propertiesConfigurator != null)
      {
         propertiesConfigurator.initialize(chart);
      }
      update();
   }

   /**
    * Writes what register reads back on the next open: visible periods as their index strings in
    * the scale model, and the ids of hidden columns.
    */
   private void store()
   {
      ScaleArea scaleArea = chart.getChartComponent().getGanttChart().getScaleArea();
      List<Period> periods = scaleArea.getScaleModel().getPeriods();
      // The cast is needed because getVisiblePeriods returns a raw list.
      List<String> visible = ((List<Period>) scaleArea.getVisiblePeriods()).stream()
         .map(period -> String.valueOf(periods.indexOf(period))).collect(Collectors.toList());
      getPropertyManager().addProperty(new ChoiceProperty(GanttChartConstants.OPTION_VISIBLE_PERIODS_ID, "", visible));
      getPropertyManager().addProperty(new ChoiceProperty(GanttChartConstants.OPTION_HIDDEN_COLUMNS_ID, "",
         GanttChartHelper.getHiddenColumnIds(chart)));
   }

   /**
    * Brings the options panels and the chart up to date with the options.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void update()
   {
      // Options can change while no component exists or after disposal; then nothing is refreshed.
      if (chart.getChartComponent() == null || chart.isDisposed())
      {
         return;
      }
      // Panels are refreshed from the properties first, then the toolbar, then the chart itself.
      options.values().forEach(OptionsPanel::update);
      chart.getToolbar().refresh();
      chart.getToolbar().setControlsEnabled();
      apply();
   }

   private void apply()
   {
      // The overlay is set even without a component; gridlines need the component, hence the check
      // below.
      GanttChartHelper.setOverlayVisible(chart, getBoolean(GanttChartConstants.OPTION_EXPAND_OPTIONS_PANEL_ID));
      if (chart.getChartComponent() != null)
      {
         com.jidesoft.gantt.GanttChart ganttChart = chart.getChartComponent().getGanttChart();
         ganttChart.setShowHorizontalLines(showHorizontalGridlines());
         ganttChart.repaint();
      }
   }

   /**
    * Background painter called by the gantt chart on each paint; the custom band is drawn before
    * the today line so the red line stays on top of it.
    */
   private void paintPeriods(Graphics2D graphics, com.jidesoft.gantt.GanttChart<?, ?> ganttChart)
   {
      if (chart.isDisposed())
      {
         return;
      }
      // The scale area is assumed to be date-based, since getX is given Dates.
      ScaleArea<Date> scaleArea = (ScaleArea<Date>) ganttChart.getScaleArea();
      if (isCustomPeriodMarked())
      {
         int start = scaleArea.getX(getCustomPeriodStartDate());
         int end = scaleArea.getX(getCustomPeriodEndDate());
         // Semi-transparent fill (alpha 120 of 255), so what is drawn later over the background
         // stays visible.
         graphics.setColor(new Color(255, 230, 150, 120));
         // min and abs allow an end before the start: start x 300, end x 120 gives a band from
         // 120, 180 wide, spanning the full chart height.
         graphics.fillRect(Math.min(start, end), 0, Math.abs(end - start), ganttChart.getHeight());
      }
      if (isTodayMarked())
      {
         // Uses the current instant, not the start of the day, so the line moves within today's
         // column.
         int today = scaleArea.getX(new Date());
         graphics.setColor(Color.RED);
         graphics.drawLine(today, 0, today, ganttChart.getHeight());
      }
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public List<JPanel> getOptionsPanels()
   {
      // A new list each call; changing it does not change the options map.
      return new ArrayList<>(options.values());
   }

   @CheckForNull
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public Property getProperty(String id)
   {
      // Null for an id that was never added to the manager.
      return getPropertyManager().getProperty(id);
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public PropertyManager getPropertyManager()
   {
      return chart.getDiagramPresentationElement().getPropertyManager();
   }

   private boolean getBoolean(String id)
   {
      // The property must exist and be a BooleanProperty; otherwise this throws
      // NullPointerException or ClassCastException.
      return ((BooleanProperty) getProperty(id)).getBoolean();
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public boolean showHorizontalGridlines()
   {
      return getBoolean(GanttChartConstants.OPTION_SHOW_HORIZONTAL_GRIDLINES_ID);
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public boolean isTodayMarked()
   {
      return getBoolean(GanttChartConstants.OPTION_MARK_TODAY_ID);
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public boolean isCustomPeriodMarked()
   {
      return getBoolean(GanttChartConstants.OPTION_CUSTOM_PERIOD_ID);
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public Date getCustomPeriodStartDate()
   {
      return toDate(GanttChartConstants.OPTION_CUSTOM_PERIOD_START_DATE_ID);
   }

   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public Date getCustomPeriodEndDate()
   {
      return toDate(GanttChartConstants.OPTION_CUSTOM_PERIOD_END_DATE_ID);
   }

   private Date toDate(String id)
   {
      try
      {
         // Each call builds its own formatter, so no SimpleDateFormat instance is shared between
         // threads.
         return new SimpleDateFormat(DATE_FORMAT).parse(((StringProperty) getProperty(id)).getString());
      }
      catch (ParseException e)
      {
         // Unparseable text falls back to now, so a bad date paints at today's position instead of
         // failing.
         return new Date();
      }
   }

   /**
    * @param date a date
    * @return the date as the custom period options keep it
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public static String toString(Date date)
   {
      // The result parses back through toDate with the same pattern.
      return new SimpleDateFormat(DATE_FORMAT).format(date);
   }

   /**
    * Adds the listener to the property, once.
    */
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public void addPropertyChangeListener(BooleanProperty property, PropertyChangeListener listener)
   {
      // Removing first means calling this twice with the same listener leaves one registration; a
      // listener not yet added is simply added.
      property.removePropertyChangeListener(listener);
      property.addPropertyChangeListener(listener);
   }

   @CheckForNull
   @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
   @Deprecated
   public GanttChartSettings.GanttChartPropertiesConfigurator getPropertiesConfigurator()
   {
      // May be null; configure and register both check before use.
      return chart.getSettings().getPropertiesConfigurator(chart);
   }
}
