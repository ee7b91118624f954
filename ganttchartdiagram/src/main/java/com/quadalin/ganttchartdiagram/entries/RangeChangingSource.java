package com.quadalin.ganttchartdiagram.entries;

import com.quadalin.annotation.InternalApi;

/**
 * The entity provides information about origin of the time range change.
 * This entity is a convenient enumeration to know whether changes were done by dragging shape or by using the Model Editor.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public enum RangeChangingSource
{
	/**
	 * The value is used to mark that gantt entry range was changed by dragging.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	BY_DRAGGING,
	/**
	 * The value is used to mark that gantt entry range was changed by using the Model Editor to provide timestamps.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	FROM_EDITOR
}
