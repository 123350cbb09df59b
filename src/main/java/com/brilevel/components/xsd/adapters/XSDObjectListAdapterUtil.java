/*
 * Queries over lists of adapters that compare the result of a getter, called by name through
 * ClassUtil.invokeMethod, against given values. Overloads taking an XSDObjectListAdapter read its
 * cached getList and pass it to the list overloads, and most of them return null when the list
 * adapter itself is null. A getter that throws has its stack trace printed and is then handled per
 * method: getValues stores null, the filters and both finds skip that adapter, and
 * getMatchingAdapter and valueCheck stop the whole search.
 */
package com.brilevel.components.xsd.adapters;

import com.brilevel.core.models.DArray;
import com.brilevel.corex.ClassUtil;

import java.util.ArrayList;
import java.util.List;

public class XSDObjectListAdapterUtil {

    /**
     * Chooses how valueCheck combines per-adapter matches: OR succeeds on the first match, AND
     * fails on the first mismatch.
     */
    public enum ValueCheckOperator {
        OR, AND
    }

    public static List getValues(XSDObjectListAdapter xsdObjectListAdapter, String getterMethodName) {
        return getValues(xsdObjectListAdapter.getList(), getterMethodName);
    }

    /**
     * Returns one entry per adapter in the same order, so result index i belongs to adapter i even
     * when a getter failed and null was stored.
     */
    public static List getValues(List<XSDObjectAdapter> xsdObjectAdapterList, String getterMethodName) {
        List values = new ArrayList();

        for (XSDObjectAdapter xsdObjectAdapter : xsdObjectAdapterList) {
            try {
                // The getter is invoked on the adapter object itself, so the name must be a method
                // of the adapter class, not of the wrapped XSD object.
                values.add(ClassUtil.invokeMethod(xsdObjectAdapter, getterMethodName));
            } catch (Exception e) {
                e.printStackTrace();
                values.add(null);
            }
        }

        return values;
    }

    public static List<XSDObjectAdapter> getSubset(XSDObjectListAdapter xsdObjectListAdapter, String getterMethodName, Object value) {
        if (xsdObjectListAdapter == null) {
            return null;
        } else {
            return getSubset(xsdObjectListAdapter.getList(), getterMethodName, value);
        }
    }

    public static List<XSDObjectAdapter> getSubset(List<XSDObjectAdapter> xsdObjectAdapterList, String getterMethodName, Object value) {
        // The single value is turned into a list by DArray.getSingleObjectList, so matching shares
        // the list overload below.
        List valueList = DArray.getSingleObjectList(value);
        return getSubset(xsdObjectAdapterList, getterMethodName, valueList);
    }

    public static List<XSDObjectAdapter> getSubset(XSDObjectListAdapter xsdObjectListAdapter, String getterMethodName, List valueList) {
        if (xsdObjectListAdapter == null) {
            return null;
        } else {
            return getSubset(xsdObjectListAdapter.getList(), getterMethodName, valueList);
        }
    }

    /**
     * Keeps adapters whose getter result is in valueList, testing with List.contains and therefore
     * equals; a null result matches only if valueList holds null. Example: values [A, B] with
     * getter results A, C, B keep the first and third adapters in their original order.
     */
    public static List<XSDObjectAdapter> getSubset(List<XSDObjectAdapter> xsdObjectAdapterList, String getterMethodName, List valueList) {
        List<XSDObjectAdapter> resultObjectList = new ArrayList<XSDObjectAdapter>();

        for (XSDObjectAdapter xsdObjectAdapter : xsdObjectAdapterList) {
            try {
                if (valueList.contains(ClassUtil.invokeMethod(xsdObjectAdapter, getterMethodName))) {
                    resultObjectList.add(xsdObjectAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return resultObjectList;
    }

    public static List<XSDObjectAdapter> getInvertSubset(XSDObjectListAdapter xsdObjectListAdapter, String getterMethodName, Object value) {
        if (xsdObjectListAdapter == null) {
            return null;
        } else {
            return getInvertSubset(xsdObjectListAdapter.getList(), getterMethodName, value);
        }
    }

    public static List<XSDObjectAdapter> getInvertSubset(List<XSDObjectAdapter> xsdObjectAdapterList, String getterMethodName, Object value) {
        List valueList = DArray.getSingleObjectList(value);
        return getInvertSubset(xsdObjectAdapterList, getterMethodName, valueList);
    }

    public static List<XSDObjectAdapter> getInvertSubset(XSDObjectListAdapter xsdObjectListAdapter, String getterMethodName, List valueList) {
        if (xsdObjectListAdapter == null) {
            return null;
        } else {
            return getInvertSubset(xsdObjectListAdapter.getList(), getterMethodName, valueList);
        }
    }

    /**
     * Complement of getSubset, except for adapters whose getter throws, which neither result
     * includes.
     */
    public static List<XSDObjectAdapter> getInvertSubset(List<XSDObjectAdapter> xsdObjectAdapterList, String getterMethodName, List valueList) {
        List<XSDObjectAdapter> resultObjectList = new ArrayList<XSDObjectAdapter>();

        for (XSDObjectAdapter xsdObjectAdapter : xsdObjectAdapterList) {
            try {
                if (!valueList.contains(ClassUtil.invokeMethod(xsdObjectAdapter, getterMethodName))) {
                    resultObjectList.add(xsdObjectAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return resultObjectList;
    }

    public static XSDObjectAdapter find(XSDObjectListAdapter xsdObjectListAdapter, String getterMethodName, Object value) {
        if (xsdObjectListAdapter == null) {
            return null;
        } else {
            return find(xsdObjectListAdapter.getList(), getterMethodName, value);
        }
    }

    /**
     * Returns the first adapter whose getter result equals value; value is the receiver of equals,
     * so a null getter result never matches.
     */
    public static XSDObjectAdapter find(List<XSDObjectAdapter> xsdObjectAdapterList, String getterMethodName, Object value) {
        for (XSDObjectAdapter xsdObjectAdapter : xsdObjectAdapterList) {
            try {
                if (value.equals(ClassUtil.invokeMethod(xsdObjectAdapter, getterMethodName))) {
                    return xsdObjectAdapter;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Returns the first adapter whose getter result differs from value, or null if none does.
     */
    public static XSDObjectAdapter invertFind(List<XSDObjectAdapter> xsdObjectAdapterList, String getterMethodName, Object value) {
        for (XSDObjectAdapter xsdObjectAdapter : xsdObjectAdapterList) {
            try {
                if (!value.equals(ClassUtil.invokeMethod(xsdObjectAdapter, getterMethodName))) {
                    return xsdObjectAdapter;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static XSDObjectAdapter getMatchingAdapter(XSDObjectListAdapter firstXsdObjectListAdapter, XSDObjectListAdapter secondXsdObjectListAdapter, String getterMethodName) {
        return getMatchingAdapter(firstXsdObjectListAdapter.getList(), secondXsdObjectListAdapter.getList(), getterMethodName);
    }

    // returns the first adapter of the first list whose non-null value also appears in the second list
    public static XSDObjectAdapter getMatchingAdapter(List<XSDObjectAdapter> firstXsdObjectAdapterList, List<XSDObjectAdapter> secondXsdObjectAdapterList, String getterMethodName) {
        // Checks pairs in order with the first list outer, so when equal values occur at several
        // places the earliest adapter of the first list wins; getter calls grow with the product
        // of the two list sizes. Any exception ends the whole search with null, not only that
        // pair.
        try {
            for (XSDObjectAdapter firstXsdObjectAdapter : firstXsdObjectAdapterList) {
                Object firstValue = ClassUtil.invokeMethod(firstXsdObjectAdapter, getterMethodName);

                if (firstValue != null) {
                    for (XSDObjectAdapter secondXsdObjectAdapter : secondXsdObjectAdapterList) {
                        Object secondValue = ClassUtil.invokeMethod(secondXsdObjectAdapter, getterMethodName);

                        if ((secondValue != null) &&
                                firstValue.equals(secondValue)) {
                            return firstXsdObjectAdapter;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static XSDObjectAdapter getFirstAdapter(XSDObjectListAdapter xsdObjectListAdapter) {
        if (xsdObjectListAdapter != null) {
            return getFirstAdapter(xsdObjectListAdapter.getList());
        } else {
            return null;
        }
    }

    /**
     * Treats a null list and an empty list alike, returning null for both.
     */
    public static XSDObjectAdapter getFirstAdapter(List<XSDObjectAdapter> xsdObjectAdapterList) {
        if ((xsdObjectAdapterList == null) ||
                (xsdObjectAdapterList.size() <= 0)) {
            return null;
        } else {
            return xsdObjectAdapterList.get(0);
        }
    }

    /**
     * Null counts as matching null; otherwise equals decides. With an empty list the loop never
     * runs, so AND returns true and OR returns false, and an exception returns false for either
     * operator. Example: results [1, 2] with expected 1 give true under OR at the first adapter
     * and false under AND at the second.
     */
    public static boolean valueCheck(List<XSDObjectAdapter> xsdObjectAdapterList, String getterMethodName, Object expectedValue, ValueCheckOperator operator) {
        try {
            for (XSDObjectAdapter xsdObjectAdapter : xsdObjectAdapterList) {
                Object value = ClassUtil.invokeMethod(xsdObjectAdapter, getterMethodName);
                boolean valueMatchs = false;

                if ((expectedValue != null) &&
                        (value != null)) {
                    valueMatchs = expectedValue.equals(value);
                } else {
                    valueMatchs = (expectedValue == value);
                }

                if (operator == ValueCheckOperator.AND) {
                    if (!valueMatchs) {
                        return false;
                    }
                } else {
                    if (valueMatchs) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if (operator == ValueCheckOperator.AND) {
            return true;
        }

        return false;
    }

    /**
     * Keeps the first occurrence of each adapter, in order, judged by equals through contains;
     * each step scans the new list, so time grows with the square of the size.
     */
    public static List<XSDObjectAdapter> removeRedundantAdapters(List<XSDObjectAdapter> xsdObjectAdapterList) {
        List<XSDObjectAdapter> newAdapterList = new ArrayList<XSDObjectAdapter>();

        for (XSDObjectAdapter xsdObjectAdapter : xsdObjectAdapterList) {
            if (!newAdapterList.contains(xsdObjectAdapter)) {
                newAdapterList.add(xsdObjectAdapter);
            }
        }

        return newAdapterList;
    }
}
