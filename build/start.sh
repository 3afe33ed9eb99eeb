#!/usr/bin/env bash
# Starts the app under Robolectric (its host here): launches SplashActivity, lets its delays pass,
# saves target/screen-splash.png and prints the texts that are visible.
set -euo pipefail
cd "$(dirname "$0")/.."
source build/apy.sh
mvn -B -q test -Dtranslator.url="${TRANSLATOR_URL}" -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -DtrimStackTrace=false "$@"
