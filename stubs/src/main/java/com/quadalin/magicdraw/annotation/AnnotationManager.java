package com.quadalin.magicdraw.annotation;

import com.quadalin.uml2.ext.magicdraw.classes.mdkernel.Element;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the host tool's AnnotationManager: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * Keeps the annotations of the elements (added host side, e.g. by validation).
 */
public class AnnotationManager
{
	private static final AnnotationManager INSTANCE = new AnnotationManager();
	private final Map<Element, List<Annotation>> annotations = new HashMap<>();
	private final List<AbstractDiagramBasedAnnotationTargetParentProvider> parentProviders = new ArrayList<>();
	private final List<Consumer<Element>> listeners = new ArrayList<>();

	public static AnnotationManager getInstance()
	{
		return INSTANCE;
	}
	public void addAnnotationParentTargetProvider(AbstractDiagramBasedAnnotationTargetParentProvider provider)
	{
		parentProviders.add(provider);
	}
	/** Host side: the parent of an annotation target, from the first provider accepting it, else null. */
	public Object getParentTarget(Object target)
	{
		return parentProviders.stream().filter(p -> p.accept(target)).findFirst().map(p -> p.getParent(target)).orElse(null);
	}
	/** Host side. */
	public void addAnnotation(Element element, Annotation annotation)
	{
		annotations.computeIfAbsent(element, e -> new ArrayList<>()).add(annotation);
		listeners.forEach(listener -> listener.accept(element));
	}
	/** Host side. */
	public void removeAnnotation(Element element, Annotation annotation)
	{
		annotations.getOrDefault(element, new ArrayList<>()).remove(annotation);
		listeners.forEach(listener -> listener.accept(element));
	}
	/** Adds a listener told the element whose annotations were added or removed. */
	public void addAnnotationsListener(Consumer<Element> listener)
	{
		listeners.add(listener);
	}
	/** @return the element's annotations the filter accepts */
	public List<Annotation> getAnnotations(Element element, Predicate<Annotation> filter)
	{
		return annotations.getOrDefault(element, List.of()).stream().filter(filter).collect(Collectors.toList());
	}
	/** @return the annotations the filter accepts of the elements owned by the element, recursively */
	public List<Annotation> getAnnotationsOfChildren(Element element, Predicate<Annotation> filter)
	{
		List<Annotation> result = new ArrayList<>();
		for (Element child : element.getOwnedElement())
		{
			result.addAll(getAnnotations(child, filter));
			result.addAll(getAnnotationsOfChildren(child, filter));
		}
		return result;
	}
}
