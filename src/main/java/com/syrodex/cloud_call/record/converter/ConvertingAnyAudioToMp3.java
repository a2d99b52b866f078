/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.syrodex.cloud_call.record.converter;

public class ConvertingAnyAudioToMp3 {
}
