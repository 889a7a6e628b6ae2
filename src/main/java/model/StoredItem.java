package model;

/**
 * One entry of a stored list: AppHelper.toJson writes such a list with Gson, AppHelper.fromJsonList reads it back
 * from its "__,__"-separated form. No caller reads a field of it yet, so it maps none.
 */
public class StoredItem {
}
