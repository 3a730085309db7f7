package unnamed

/**
 * One item of a program's data line (remaining time, expiry): the icon, text and badge items
 * that the details mapper builds from the API's global data.
 */
interface ListItem
