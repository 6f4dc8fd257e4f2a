package com.dtf.face.config;

/** Stands in for the Aliyun face SDK's VoiceConfig (a vendor AAR no registry serves); the app only passes it on. */
public class VoiceConfig {
}
