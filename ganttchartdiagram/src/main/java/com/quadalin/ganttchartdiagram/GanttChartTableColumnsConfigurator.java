package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;

import java.util.List;

import javax.swing.table.TableColumn;

/**
 * Provide implementation of this interface if you want to rearrange Gantt table columns.
 * <p>
 * Add this columns to the list if they should be presented.
 * </p>
 */
@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public interface GanttChartTableColumnsConfigurator
{
	/**
	 * Sets the columns which should be visible and what order. Add or remove columns as necessary.
	 */
	@InternalApi( reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	void configure(GanttChart chart, List<TableColumn> columns, List<String> customPropertyColumnIdentifiers);
}
