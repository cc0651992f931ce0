/*
 * Declares an empty class with no fields or methods.
 */
package ru.teldevia.casemod.api.config;

public class CaseItemSerializer  {
}
