package com.quadalin.ganttchartdiagram.entries;

import com.quadalin.annotation.InternalApi;
import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;

import java.util.List;

/**
 * The interface provides possibility to retrieve list of elements associated with GanttChart item.
 */
@Deprecated
@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
public interface ModelEntry {
	/**
	 * Gets list of model elements associated with this Gantt item. First element should be primary.
	 * @return not null list of associated elements. The list can be empty or contain more than one element.
	 */
	@Deprecated
	@InternalApi(reason = "No Magic internal API. This code can change without any notification.")
	List<Element> getElements();
}
