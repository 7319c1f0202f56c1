/*
 * Callback interface whose single method receives an int flag named attenflag.
 */
package com.calnonex.rpl.testa.utils;

public interface ProctoringcomparisonClass {
    public void saveatten(int attenflag);

}
