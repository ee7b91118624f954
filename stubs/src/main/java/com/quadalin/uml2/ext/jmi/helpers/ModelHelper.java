package com.quadalin.uml2.ext.jmi.helpers;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.impl.ElementImpl.StereotypeImpl;
import com.quadalin.uml2.ext.magicdraw.mdprofiles.Stereotype;
import java.util.*;

/**
 * Stand-in for the host tool's ModelHelper: not the real class, only what the Gantt Chart Diagram plug-in uses.
 */
public class ModelHelper
{
	/** The classifiers (stereotypes) of the collection that don't specialize another one of it. */
	public static <T> Collection<T> removeDerivedClassifiers(Collection<T> classifiers)
	{
		List<T> result = new ArrayList<>(classifiers);
		result.removeIf(c -> classifiers.stream().anyMatch(g -> g != c && c instanceof StereotypeImpl && g instanceof Stereotype
			&& ((StereotypeImpl) c).isKindOf((Stereotype) g)));
		return result;
	}
}
