/*
 * Builds the date-scale gantt component for a chart. createGanttChart makes a
 * ZoomableDateGanttChart whose scale area looks up labels in the settings' resource provider
 * first, then installs a date converter for each period the settings allow. Mouse wheel events
 * with Ctrl or Shift go to a MouseWheelZoomListener: Ctrl zooms the whole diagram and Shift zooms
 * the scale periods. Plain wheel events are left to the base component. Entry bounds, tooltips and
 * editability are delegated to the model entries and the owning pane.
 */
package com.quadalin.ganttchartdiagram.ui;

import com.jidesoft.gantt.DateGanttChart;
import com.jidesoft.gantt.GanttEntry;
import com.jidesoft.gantt.GanttModel;
import com.jidesoft.scale.DatePeriod;
import com.jidesoft.scale.DatePeriodConverter;
import com.jidesoft.scale.Period;
import com.jidesoft.scale.PeriodConverter;
import com.jidesoft.scale.ScaleArea;
import com.jidesoft.utils.ResourceProvider;
import com.quadalin.annotation.NotApi;
import com.quadalin.ganttchartdiagram.GanttChart;
import com.quadalin.ganttchartdiagram.GanttChartUtils;
import com.quadalin.ganttchartdiagram.GanttChartDiagramPanel.GanttZoom;
import com.quadalin.ganttchartdiagram.entries.AbstractModelGanttEntry;
import com.quadalin.magicdraw.core.Application;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.annotation.CheckForNull;

/**
 * Defines Date based scale gantt chart pane
 * 
 */
@NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
@Deprecated
public class DateScaleGanttChartPane extends BaseGanttChartPane {

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    public DateScaleGanttChartPane(GanttModel model, GanttChart chart) {
        super(model, chart);
    }

    /**
     * Converters are configured on the new component's scale area before it is returned, so
     * callers receive a fully set-up chart.
     */
    protected com.jidesoft.gantt.GanttChart createGanttChart(GanttModel model) {
        ResourceProvider resourceProvider = getChart().getSettings().getComponentSettings().getPeriodsResourceProvider();
        ZoomableDateGanttChart chart = new ZoomableDateGanttChart(model, resourceProvider);
        configurePeriods(chart.getScaleArea());
        return chart;
    }

    /**
     * Only periods listed in the component settings are visited, and only the six handled below
     * get a converter; any other listed period is left untouched here.
     */
    private void configurePeriods(ScaleArea scaleArea) {
        for (Period period : getChart().getSettings().getComponentSettings().getPossiblePeriods()) {
            if (period == DatePeriod.YEAR) {
                // Year cells show a four-digit year both normally and while editing.
                DatePeriodConverter converter = createDateConverter(scaleArea, "year", createFormat("yyyy"), createFormat("yyyy"));
                // A date in year 9999 is passed as the prototype display value, so cell width is
                // measured from a four-digit year. Month, day and time stay at the current values
                // because only YEAR is set.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, 9999);
                converter.setPrototypeDisplayValue(calendar.getTime());
                setConverter(scaleArea, period, converter);
            } else if (period == DatePeriod.MONTH) {
                setConverter(scaleArea, period, createDateConverter(scaleArea, "month", createFormat("MMMM"), createFormat("MMMM yyyy")));
            } else if (period == DatePeriod.QUARTER) {
                DatePeriodConverter converter = createDateConverter(scaleArea, "quarter", createFormat("MMMM"), createFormat("MMMM yyyy"));
                // Quarters use month names like months, but also format their end date, with the
                // day-of-month field passed as its precision.
                converter.setFormatEndDate(true, Calendar.DAY_OF_MONTH);
                setConverter(scaleArea, period, converter);
            } else if (period == DatePeriod.WEEK_OF_YEAR) {
                // getText is overridden to move the end date six days later before formatting. For
                // example, an end date on the 4th is rendered as the 10th of the same month.
                DatePeriodConverter converter = new DatePeriodConverter(getScaleString(scaleArea, "weekOfYear"), createFormat("yy.M.d"), createFormat("MMMM d, yyyy")) {
                    @Override
                    public String getText(DateFormat format, Date start, Date end) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(end);
                        calendar.add(Calendar.DAY_OF_YEAR, 6);
                        return super.getText(format, start, calendar.getTime());
                    }
                };
                converter.setFormatEndDate(true, Calendar.DAY_OF_YEAR);
                setConverter(scaleArea, period, converter);
            } else if (period == DatePeriod.DAY_OF_MONTH) {
                setConverter(scaleArea, period, createDateConverter(scaleArea, "dayOfMonth", createFormat("d"), createFormat("MMMM d, yyyy")));
            } else if (period == DatePeriod.HOUR) {
                // The "h a" pattern gives a 12-hour clock with an AM/PM marker, for example "3
                // PM".
                setConverter(scaleArea, period, createDateConverter(scaleArea, "hour", createFormat("h a"), createFormat("MMMM d, yyyy h a")));
            }
        }
    }

    private static void setConverter(ScaleArea scaleArea, Period period, PeriodConverter<Date> converter) {
        scaleArea.setPeriodConverter(period, converter);
    }

    private static SimpleDateFormat createFormat(String format) {
        // Every format uses the locale from the application's general options, not the JVM
        // default, so month names follow the user's setting.
        Locale locale = Application.getInstance().getEnvironmentOptions().getGeneralOptions().getLocale();
        return new SimpleDateFormat(format, locale);
    }

    private static DatePeriodConverter createDateConverter(ScaleArea scaleArea, String propertyName, DateFormat normalFormat, DateFormat editingFormat) {
        return new DatePeriodConverter(getScaleString(scaleArea, propertyName), normalFormat, editingFormat);
    }

    /**
     * Keys take the form ScaleArea.Date.<name>, for example ScaleArea.Date.month. They are
     * resolved through the scale area, so the resource-provider override in ZoomableDateGanttChart
     * applies.
     */
    private static String getScaleString(ScaleArea scaleArea, String propertyName) {
        return scaleArea.getResourceString("ScaleArea.Date." + propertyName);
    }

    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    private class ZoomableDateGanttChart extends DateGanttChart {
        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public ZoomableDateGanttChart(GanttModel model, @CheckForNull final ResourceProvider resourceProvider) {
            // The provider's label is used when the provider exists and returns non-null;
            // otherwise the scale area's own lookup supplies the string.
            super(model, new ScaleArea() {
                @Override
                public String getResourceString(String key) {
                    if (resourceProvider != null) {
                        String result = resourceProvider.getResourceString(key);
                        if (result != null) {
                            return result;
                        }
                    }
                    return super.getResourceString(key);
                }
            });
            // The zoom listener is registered like any other wheel listener, and
            // processMouseWheelEvent decides when it is called directly.
            addMouseWheelListener(new MouseWheelZoomListener(this));
        }

        @Override
        protected void processMouseWheelEvent(MouseWheelEvent e) {
            // With Ctrl or Shift held, only the first MouseWheelZoomListener receives the event
            // and base handling is skipped. Otherwise super dispatches normally, which also
            // reaches MouseWheelZoomListener, but it does nothing without a modifier.
            if (e.getID() == MouseEvent.MOUSE_WHEEL && (e.isControlDown() || e.isShiftDown())) {
                Arrays.stream(getMouseWheelListeners()).filter(l -> l instanceof MouseWheelZoomListener).findFirst().ifPresent(l -> l.mouseWheelMoved(e));
            } else {
                super.processMouseWheelEvent(e);
            }
        }

        @Override
        @CheckForNull
        public Rectangle getEntryRect(GanttEntry entry, int horizontalLevel) {
            // The base rectangle may be reshaped by a model entry. A null from
            // configureEntryBounds keeps the base rectangle, and a null base rectangle is returned
            // as is.
            Rectangle r = super.getEntryRect(entry, horizontalLevel);
            Rectangle result = null;
            if (r != null && entry instanceof AbstractModelGanttEntry) {
                result = ((AbstractModelGanttEntry) entry).configureEntryBounds(r);
            }
            return result != null ? result : r;
        }

        @Override
        @CheckForNull
        public String getToolTipText(MouseEvent event) {
            // Tooltips are resolved by the enclosing pane for the mouse event rather than by the
            // chart itself.
            return DateScaleGanttChartPane.this.getToolTipText(event);
        }

        @Override
        public boolean isEditable() {
            // Editing requires the diagram-level check to pass; only then is the base component's
            // own editable flag consulted.
            return GanttChartUtils.isGanttChartEditable(DateScaleGanttChartPane.this.getChart()) && super.isEditable();
        }

        public boolean isAllowMouseWheelZoom() {
            // disable default mouse wheel zoom
            return false;
        }
    }

    /**
     * Custom mouse listener, which zooms gantt chart when CTRL or SHIFT buttons are pressed.
     *
     */
    @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
    @Deprecated
    private class MouseWheelZoomListener implements MouseWheelListener {

        private final ZoomableDateGanttChart chart;

        @NotApi(reason = "No Magic internal source code. This code can be obfuscated and changed on each build.")
        @Deprecated
        public MouseWheelZoomListener(ZoomableDateGanttChart chart) {
            this.chart = chart;
        }

        @Override
        public void mouseWheelMoved(MouseWheelEvent e) {
            // Ctrl takes precedence when both keys are held. A positive rotation zooms out and
            // zero or negative zooms in. If no diagram zoom is available, the event is dropped.
            if (e.isControlDown()) {
                // zoom diagram
                GanttZoom zoom = GanttChartUtils.getZoom(DateScaleGanttChartPane.this.getChart());
                if (zoom != null) {
                    if (e.getWheelRotation() > 0) {
                        zoom.zoomOut();
                    } else {
                        zoom.zoomIn();
                    }
                }
            } else if (e.isShiftDown()) {
                // zoom periods
                if (e.getWheelRotation() > 0) {
                    chart.zoomOutPeriods();
                } else {
                    chart.zoomInPeriods();
                }
            }
        }

    }

}
