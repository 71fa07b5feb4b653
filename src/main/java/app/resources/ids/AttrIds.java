/*
 * Holds public static int values and int arrays that other code reads; none is final, so any code
 * can reassign them.
 */
package app.resources.ids;

public abstract class AttrIds {
    public static int attrEmpty;
    public static int attrNone;
    public static int attrOne = 1;
    public static int attrTwo = 1;
    public static int attrThree = 2;
    public static int attrFour = 3;
    public static int attrFive = 4;
    public static int attrSix = 5;
    public static int attrSeven = 6;
    public static int[] attrListA = {2130969222, 2130969646};
    public static int[] attrListB = {16842931, 2130969235, 2130969236, 2130969237, 2130969286, 2130969296, 2130969297};
}
