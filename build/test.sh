#!/usr/bin/env bash
# Builds everything and runs all tests under Robolectric, with the translation server on loopback.
set -euo pipefail
cd "$(dirname "$0")/.."
source build/apy.sh
mvn -B test -Dtranslator.url="${TRANSLATOR_URL}" "$@"
