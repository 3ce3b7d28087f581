package com.daldatix.collector.knowledge

/*
 * A set of case objects representing the various connectivity types.
 */
sealed trait ConnectivityTypeInfo

// unknown connectivity type
case object UnknownConnectivityType extends ConnectivityTypeInfo
/**
 * The trait is sealed, so adding a type here makes non-exhaustive matches warn.
 */
case object SSHConnectivityType extends ConnectivityTypeInfo
case object F5SDKConnectivityType extends ConnectivityTypeInfo
case object PanOsXmlApiConnectivityType extends ConnectivityTypeInfo
