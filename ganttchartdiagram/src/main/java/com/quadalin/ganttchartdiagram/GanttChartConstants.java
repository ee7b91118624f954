package com.quadalin.ganttchartdiagram;

import com.quadalin.annotation.InternalApi;
import com.quadalin.ganttchartdiagram.resources.GanttChartResources;

/**
 * This class holds constants used by Gantt Chart.
 *
 * @deprecated No Magic internal API. This code can change without any notification.
 */
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
@Deprecated
public class GanttChartConstants
{
	/**
	 * Toolbar property key for the floatable setting.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String TOOLBAR_FLOATABLE = "TOOLBAR_FLOATABLE";

	/**
	 * Toolbar property key for the hidable setting.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String TOOLBAR_HIDABLE = "TOOLBAR_HIDABLE";

	/**
	 * Toolbar property key for the rearrangable setting.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String TOOLBAR_REARRANGABLE = "TOOLBAR_REARRANGABLE";

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String TOOLBAR_GROUP_EDIT = GanttChartResources.getString("TOOLBAR_GROUP_EDIT");

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String TOOLBAR_GROUP_LAYOUT = GanttChartResources.getString("TOOLBAR_GROUP_LAYOUT");

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String TOOLBAR_GROUP_EXPAND_SUPPRESS_OPTIONS = GanttChartResources.getString("TOOLBAR_GROUP_EXPAND_SUPPRESS_OPTIONS");

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String TOOLBAR_GROUP_PUBLISH = GanttChartResources.getString("TOOLBAR_GROUP_PUBLISH");

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String TOOLBAR_GROUP_MISC = GanttChartResources.getString("TOOLBAR_GROUP_MISC");

	/**
	 * Used as gantt chart closed event name.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String GANTTCHART_CLOSED = "GanttChartClosed";
	
	/**
	 * Event name used when the pane of a Gantt Chart is created.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String GANTTCHART_PANE_CREATED = "GanttChartPaneCreated";

	/**
	 * Used as gantt chart opened event name.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String GANTTCHART_OPENED = "GanttChartOpened";

	/**
	 * Used as gantt chart entries updated event name.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String GANTTCHART_ENTRIES_UPDATED = "GanttChartEntriesUpdated";
	
	/**
	 * Used as entries added event name.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String ENTRIES_ADDED = "EntriesAdded";
	
	/**
	 * Used as entries deleted event name.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String ENTRIES_DELETED = "EntriesDeleted";
	
	/**
	 * Suffix for the name property id.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String NAME = "_NAME";
	
	/**
	 * Suffix for the description property id.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String DESC = "_DESC";

	/**
	 * Used as action id for adding new element.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String ADD_NEW_ACTION_ID = "ADD_NEW_ACTION";

	/**
	 * Used as action id for report generation.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String GENERATE_REPORT_ACTION_ID = "GENERATE_REPORT_ACTION";

	/**
	 * Used as action id for adding existing element.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String ADD_EXISTING_ACTION_ID = "ADD_EXISTING_ACTION";

	/**
	 * Used as action id for element deletion from model.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String DELETE_FROM_MODEL_ACTION_ID = "DELETE_FROM_MODEL_ACTION";

	/**
	 * Used as action id for deleting element from Gantt Chart.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String DELETE_FROM_GANTTCHART_ACTION_ID = "DELETE_FROM_GANTTCHART_ACTION";

	/**
	 * Used as action id for displaying hidden items recursively.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String DISPLAY_HIDDEN_RECURSIVELY_ACTION_ID = "DISPLAY_HIDDEN_RECURSIVELY_ACTION";

	/**
	 * Used as action id for switching between showing and hiding.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String SHOW_HIDE_ACTION_ID = "SHOW_HIDE_ACTION";

	/**
	 * Used as action id for expanding or hiding options panel.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String EXPAND_SUPPRESS_OPTIONS_PANEL_ACTION_ID = "EXPAND_SUPPRESS_OPTIONS_PANEL_ACTION";

	/**
	 * Used as action id for opening properties of Gantt Chart item.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPEN_PROPERTIES_ID = "OPEN_PROPERTIES";

	/**
	 * Used as action id for expanding subtasks of Gantt Chart item.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String EXPAND_SUBTASKS_ACTION_ID = "EXPAND_SUBTASKS_ACTION";

	/**
	 * Used as action id for suppressing subtasks of Gantt Chart item.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String SUPPRESS_SUBTASKS_ACTION_ID = "SUPPRESS_SUBTASKS_ACTION";

	/**
	 * Used as action id for moving Gantt Chart item upwards.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String UP_ACTION_ID = "UP_ACTION";

	/**
	 * Used as action id for moving Gantt Chart item downwards.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String DOWN_ACTION_ID = "DOWN_ACTION";

	/**
	 * Used as action id for indenting Gantt Chart item.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String INDENT_ACTION_ID = "INDENT_ACTION";

	/**
	 * Used as action id for outdenting Gantt Chart item.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OUTDENT_ACTION_ID = "OUTDENT_ACTION";

	/**
	 * Used for saving table and chart proportion option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_TABLE_AND_CHART_PROPORTION_ID = "OPTION_TABLE_AND_CHART_PROPORTION";

	/**
	 * Used for saving suppressed entries option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_SUPPRESSED_ENTRIES_ID = "OPTION_SUPPRESSED_ENTRIES";

	/**
	 * Used for saving hidden columns option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_HIDDEN_COLUMNS_ID = "OPTION_HIDDEN_COLUMNS";

	/**
	 * Used for saving Gantt Chart horizontal scroll position option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_GANTTCHART_SCROLL_POSITION_X_ID = "OPTION_GANTTCHART_SCROLL_POSITION_X";

	/**
	 * Used for saving Gantt Chart vertical scroll position option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_GANTTCHART_SCROLL_POSITION_Y_ID = "OPTION_GANTTCHART_SCROLL_POSITION_Y";

	/**
	 * Used for saving table horizontal scroll position option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_TABLE_SCROLL_POSITION_X_ID = "OPTION_TABLE_SCROLL_POSITION_X";

	/**
	 * Used for saving table vertical scroll position option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_TABLE_SCROLL_POSITION_Y_ID = "OPTION_TABLE_SCROLL_POSITION_Y";

	/**
	 * Used for saving widths of table columns.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_TABLE_COLUMNS_WIDTHS_ID = "OPTION_TABLE_COLUMNS_WIDTHS";

	/**
	 * Used for saving visible Gantt Chart periods option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_VISIBLE_PERIODS_ID = "OPTION_VISIBLE_PERIODS";

	/**
	 * Used for saving number of visible Gantt Chart periods option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_VISIBLE_PERIODS_COUNT_ID = "OPTION_VISIBLE_PERIODS_COUNT";

	/**
	 * Used for saving smallest Gantt Chart period width option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_SMALLEST_VISIBLE_PERIOD_SIZE_W_ID = "OPTION_SMALLEST_VISIBLE_PERIOD_SIZE_W";

	/**
	 * Used for saving smallest Gantt Chart period height option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_SMALLEST_VISIBLE_PERIOD_SIZE_H_ID = "OPTION_SMALLEST_VISIBLE_PERIOD_SIZE_H";

	/**
	 * Used for saving selected entries option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_SELECTED_ENTRIES_ID = "OPTION_SELECTED_ENTRIES";

	/**
	 * Used for saving expanded options panel option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_EXPAND_OPTIONS_PANEL_ID = "OPTION_EXPAND_OPTIONS_PANEL";

	/**
	 * Used for saving horizontal gridlines option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_SHOW_HORIZONTAL_GRIDLINES_ID = "OPTION_SHOW_HORIZONTAL_GRIDLINES";

	/**
	 * Used for saving labeling mode option.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_LABELING_ID = "OPTION_LABELING";

	/**
	 * Special index marking the model root.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final int MODEL_ROOT_INDEX = -2;

	/**
	 * Default period width.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final int DEFAULT_SMALLEST_PERIOD_WIDTH = 70;

	/**
	 * Default height of rows.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final int DEFAULT_ROW_HEIGHT_FOR_ENTRY = 25;

	/**
	 * Default gap between entries.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final int DEFAULT_ENTRY_ROW_GAP = 10;

	/**
	 * Ganttchart default font size.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final int DEFAULT_FONT_SIZE = 11;

	/**
	 * Ganttchart default icon size in entries
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final int DEFAULT_ICON_SIZE_ENTRIES = 11;

	/**
	 * Ganttchart default icon size in treetable
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final int DEFAULT_ICON_SIZE_TREE_TABLE = 16;

	/**
	 * Stores gantt chart minimum period zoom.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final float MIN_GANTTCHART_ZOOM = (float)0.8;

	/**
	 * Stores gantt chart maximum period zoom.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final float MAX_GANTTCHART_ZOOM = 3;

	/**
	 * Constant for apply custom period existence option ID.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_CUSTOM_PERIOD_ID = "OPTION_CUSTOM_PERIOD";

	/**
	 * Constant for apply custom period "Start date" option ID.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_CUSTOM_PERIOD_START_DATE_ID = "OPTION_CUSTOM_PERIOD_START_DATE";

	/**
	 * Constant for apply custom period "End date" option ID.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_CUSTOM_PERIOD_END_DATE_ID = "OPTION_CUSTOM_PERIOD_END_DATE";

	/**
	 * Constant for apply mark today option ID.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_MARK_TODAY_ID = "OPTION_MARK_TODAY";

	/**
	 * Constant for number of period tiers option ID.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_NUMBER_OF_PERIOD_TIRES_ID = "OPTION_NUMBER_OF_PERIOD_TIRES";

	/**
	 * Constant for remove column action.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String COLUMN_REMOVED = "COLUMN_REMOVED_";

	/**
	 * Constant for hide/show columns action.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String PROPERTY_SHOW_HIDE_COLUMNS = "showHideColumns";

	/**
	 * Constant for filter property that keeps parent node.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String PROPERTY_FILTER_KEEP_PARENT_NODE = "keepParentNode";

	/**
	 * Constant for filter property that keeps all children.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String PROPERTY_FILTER_KEEP_ALL_CHILDREN = "keepAllChildren";

	/**
	 * Constant for option that indicates search is case sensitive.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_CASE_SENSITIVE_ID = "OPTION_FILTER_CASE_SENSITIVE";

	/**
	 * Constant for option that indicates search uses wildcard syntax.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_WILDCARD_ID = "OPTION_FILTER_WILDCARD";

	/**
	 * Constant for option that allows to search by using regular expressions.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_REGEXP_ID = "OPTION_FILTER_REGEXP";

	/**
	 * Constant for option that matches from the text beginning.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_FROM_START_ID = "OPTION_FILTER_FROM_START";

	/**
	 * Constant for option that matches from the text end.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_FROM_END_ID = "OPTION_FILTER_FROM_END";

	/**
	 * Constant for option that keeps the parent node of filter result.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_KEEP_PARENT_ID = "OPTION_FILTER_KEEP_PARENT";

	/**
	 * Constant for option that keeps all children of filter result.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_KEEP_CHILDREN_ID = "OPTION_FILTER_KEEP_CHILDREN";

	/**
	 * Constant for option that holds the column indexes of filter.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_COLUMN_INDEXES_ID = "OPTION_FILTER_COLUMN_INDEXES";

	/**
	 * Constant for option that holds the search text.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String OPTION_FILTER_SEARCHING_TEXT_ID = "OPTION_FILTER_SEARCHING_TEXT";
	
	/**
	 * Magic Report plugin id.
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public static final String REPORT_PLUGIN_ID = "com.quadalin.magicdraw.magicreport";

	/**
	 * @deprecated No Magic internal API. This code can change without any notification.
	 */
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	@Deprecated
	public GanttChartConstants()
	{
	}

}
